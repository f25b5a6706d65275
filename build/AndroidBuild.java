// Build helper of pom.xml (run by exec-maven-plugin in generate-sources as a single-file Java program,
// with jetifier-processor on its class path). It does what the Android Gradle plugin would do:
//   1. each AAR in target/aars (copied there by maven-dependency-plugin) is jetified unless it is
//      AndroidX or Material, exploded into target/aar/<name>/, its res/ XML made readable by aapt 1, and
//      its classes.jar and libs/*.jar unzipped into target/classes (done once per AAR; `mvn clean` redoes it);
//   2. aapt 1 compiles src/main/res (first, so the app wins), src/main/assets if present and every AAR's
//      res/ into target/resources.ap_, writing one R.java per package into target/generated-sources/r;
//   3. target/test-classes/com/android/tools/test_config.properties tells Robolectric where they are.
// Arguments: <project dir> <build dir> <aapt> <framework-res.apk>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Suppresses only deprecation warnings, which the createProcessor3 call below triggers, so other
 * warnings still show.
 */
@SuppressWarnings("deprecation") // Processor.createProcessor3 is deprecated in jetifier, and still works
public class AndroidBuild {
    /**
     * The steps must run in this order: aapt reads each exploded res/ folder and AAR manifest, so
     * extraction must finish first, and the properties file is written only after aapt has exited
     * with 0. Fewer than four arguments end in ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        Path project = Path.of(args[0]), target = Path.of(args[1]);
        String aapt = args[2], framework = args[3];
        Path classes = target.resolve("classes"), rDir = target.resolve("generated-sources/r");
        Files.createDirectories(classes);

        List<Path> aars;
        // Sorting by file name keeps the AAR order, and with it the order of the -S options given
        // to aapt, the same on every run. A missing aars folder throws NoSuchFileException.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) { aars = s.sorted().collect(Collectors.toList()); }
        List<String> resDirs = new ArrayList<>();
        // The TreeSet drops duplicate manifest packages and keeps them sorted, so two AARs with
        // one package give a single entry and --extra-packages is stable.
        Set<String> packages = new TreeSet<>();
        // Built at most once per run, and only when a non-AndroidX AAR is not yet marked done.
        Processor jetifier = null;
        for (Path aar : aars) {
            // Only a trailing .aar is cut, e.g. foo-1.0.aar gives foo-1.0, which names the folder
            // under target/aar.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // The .done marker is created last, so an extraction that stopped part way leaves no
            // marker, and the next run wipes the folder and starts again.
            if (!Files.exists(dir.resolve(".done"))) {
                Path source = aar;
                if (!name.startsWith("androidx.") && !name.startsWith("com.google.android.material.")) {
                    if (jetifier == null) jetifier = Processor.Companion.createProcessor3(
                            ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
                    // The jetified copy keeps the AAR's file name under target/aar/jetified and is
                    // exploded in place of the original.
                    source = target.resolve("aar/jetified").resolve(aar.getFileName());
                    Files.createDirectories(source.getParent());
                    jetifier.transform2(Set.of(new FileMapping(aar.toFile(), source.toFile())), true, false);
                }
                deleteTree(dir);
                unzip(source, dir);
                for (Path xml : listFiles(dir.resolve("res"), ".xml")) fixForAapt1(xml);
                // The libs jars are unzipped before classes.jar, and unzip replaces existing
                // files, so classes.jar's copy wins when both hold the same class file.
                List<Path> jars = new ArrayList<>(listFiles(dir.resolve("libs"), ".jar"));
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                for (Path jar : jars) unzip(jar, classes);
                Files.createFile(dir.resolve(".done"));
            }
            // Runs for every AAR, done or not, so resDirs and packages are rebuilt on each run. An
            // AAR without res/ adds neither, and its manifest is not read.
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res").toString());
                packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            }
        }

        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        String appPackage = manifestPackage(manifest);
        // The app's own package already gets its R.java from the -M manifest, so it is removed
        // rather than listed again as an extra package.
        packages.remove(appPackage);
        // Emptied first so that R.java files of packages that are gone do not linger.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", rDir.toString(), "-F", apk.toString()));
        Path res = project.resolve("src/main/res"), assets = project.resolve("src/main/assets");
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (String r : resDirs) cmd.addAll(List.of("-S", r));
        // Packages are joined with colons, e.g. {a.b, c.d} gives a.b:c.d. The option is left out
        // when no AAR brings resources of another package.
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output straight to the build log. A non-zero exit throws, which
        // stops the run before the properties are written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (exit " + p.exitValue() + ")");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths keep the values valid whatever the working directory of the tests.
        // android_merged_manifest names the source manifest itself, since no merge step runs here.
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** The three meaning-preserving rewrites aapt 1 needs to read newer AAR resources. */
    static void fixForAapt1(Path xml) throws IOException {
        String s = Files.readString(xml, StandardCharsets.UTF_8);
        // Example of the second rewrite, which applies only when format comes before name: <attr
        // format="color" name="android:textColor"/> becomes <attr name="android:textColor"/>. The
        // third rewrite turns every quoted "@id/ reference into "@+id/.
        String t = s.replace("<id name=", "<item type=\"id\" name=")
                .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                .replace("\"@id/", "\"@+id/");
        // The file is written back only when something changed, so untouched files keep their
        // timestamps.
        if (!t.equals(s)) Files.writeString(xml, t, StandardCharsets.UTF_8);
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." anywhere in the text without parsing XML. An empty value
        // does not match, because the group needs at least one character.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static List<Path> listFiles(Path dir, String suffix) throws IOException {
        // A missing folder gives an empty list, so AARs without res/ or libs/ need no special
        // case.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            // Walks all subfolders, tests the suffix on the whole path and leaves out folders.
            return s.filter(f -> f.toString().endsWith(suffix) && Files.isRegularFile(f)).collect(Collectors.toList());
        }
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Normalizing folds away .. segments, so an entry such as ../x resolves outside
                // into and the check below skips it.
                Path out = into.resolve(e.getName()).normalize();
                // MANIFEST.MF is skipped because every jar is unzipped into the same classes
                // folder, where each jar's manifest would overwrite the previous one.
                if (!out.startsWith(into) || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parent folders are made here because an entry can come without a directory entry
                // of its own.
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes from the shared stream, and
                // REPLACE_EXISTING lets a later jar overwrite a file from an earlier one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts a folder's contents before the folder itself, e.g. a/b/c,
            // a/b, a, so each folder is already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
