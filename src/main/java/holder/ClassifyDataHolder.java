/*
 * Single shared instance whose public list field carries resources from one screen to the next.
 */
package holder;

import java.util.List;

import stark.common.bean.StkResourceBean;

/**
 * Hands a resource list from a list screen to the screen it opens. The reader clears it.
 */
public class ClassifyDataHolder {
    public static final ClassifyDataHolder INSTANCE = new ClassifyDataHolder();

    public List<StkResourceBean> beanList;
}
