/*
 * Contract for tree nodes that supply a title text and accept two lists of other nodes.
 */
package app.ui;

import java.util.List;

public abstract interface TreeNode2 {
    public abstract String getTitle();

    public abstract void attachChildren(List<TreeNode2> mainTree, List<TreeNode2> children);
}
