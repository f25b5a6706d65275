/*
 * Unit tests pinning down comparator order and null handling, Level and Mode rules, which HTTP
 * methods permit a body, and how RealResponseBody reports its parts.
 */
package checks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.model.Level;
import app.model.Mode;

import comparators.AscendingComparator;
import comparators.DescendingComparator;

import http.HttpMethods;
import http.RealResponseBody;

import okio.Buffer;

import org.junit.Test;

/** The small public calls and the argument checks they share. */
public class PublicCallsTest {

    @Test
    public void comparatorsOrderAndReverseAndRejectBadArguments() {
        assertTrue(AscendingComparator.ASCENDING.compare(1, 2) < 0);
        assertTrue(DescendingComparator.DESCENDING.compare(1, 2) > 0);
        assertEquals(0, DescendingComparator.DESCENDING.compare("x", "x"));
        // Each comparator's reversed() is the other shared instance, not a new object.
        assertSame(DescendingComparator.DESCENDING, AscendingComparator.ASCENDING.reversed());
        assertSame(AscendingComparator.ASCENDING, DescendingComparator.DESCENDING.reversed());

        NullPointerException nullB = assertThrows(NullPointerException.class,
                () -> AscendingComparator.ASCENDING.compare(1, null));
        // The message starts with the argument name, in the form ArgChecks.checkNotNull builds.
        assertTrue(nullB.getMessage().startsWith("b "));
        NullPointerException nullA = assertThrows(NullPointerException.class,
                () -> DescendingComparator.DESCENDING.compare(null, 1));
        assertTrue(nullA.getMessage().startsWith("a "));
        // The cast comes before the null checks.
        assertThrows(ClassCastException.class, () -> AscendingComparator.ASCENDING.compare(new Object(), null));
    }

    @Test
    public void levelCoversAndPreviousFollowTheirRules() {
        assertTrue(Level.NONE.covers(Level.MEDIUM));
        assertTrue(Level.MEDIUM.covers(Level.MEDIUM));
        assertFalse(Level.HIGH.covers(Level.MEDIUM));
        // covers is not reflexive for every level: VALUES[3] fails against itself while MEDIUM and
        // MAX pass.
        assertFalse(Level.VALUES[3].covers(Level.VALUES[3]));
        assertTrue(Level.MAX.covers(Level.MAX));
        assertFalse(Level.MAX.covers(Level.VERY_HIGH));

        // previous may return the level itself, as HIGH does, or skip several entries, as
        // VALUES[11] going to NONE.
        assertSame(Level.HIGH, Level.HIGH.previous());
        assertSame(Level.MEDIUM, Level.VALUES[3].previous());
        assertSame(Level.VALUES[8], Level.MAX.previous());
        assertSame(Level.NONE, Level.VALUES[11].previous());
        for (int i = 0; i < Mode.VALUES.length; i++) {
            // Each mode's index matches its position in VALUES.
            assertEquals(i, Mode.VALUES[i].index);
        }
    }

    @Test
    public void httpMethodsPermitABodyExceptForGetAndHead() {
        assertFalse(HttpMethods.permitsRequestBody("GET"));
        assertFalse(HttpMethods.permitsRequestBody("HEAD"));
        assertTrue(HttpMethods.permitsRequestBody("POST"));
        // Only the exact upper-case names refuse a body; lower-case get is permitted.
        assertTrue(HttpMethods.permitsRequestBody("get"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> HttpMethods.permitsRequestBody(null));
        // The message ends with the parameter name, as in ArgChecks.checkParameterNotNull.
        assertTrue(e.getMessage().endsWith("method"));
    }

    @Test
    public void responseBodyReportsLengthTypeAndSource() {
        Buffer source = new Buffer().writeUtf8("hi");
        RealResponseBody body = new RealResponseBody("text/plain; charset=utf-8", -1, source);
        // A length of -1 is returned unchanged rather than computed from the source.
        assertEquals(-1, body.contentLength());
        assertEquals("plain", body.contentType().subtype());
        assertSame(source, body.source());
        assertNull(new RealResponseBody(null, 2, source).contentType());
        // Both a null and an unparsable type string give a null content type instead of an
        // exception.
        assertNull(new RealResponseBody("not a type", 2, source).contentType());
        // A null source is rejected even when the length is 0.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new RealResponseBody("text/plain", 0, null));
        assertTrue(e.getMessage().endsWith("source"));
    }
}
