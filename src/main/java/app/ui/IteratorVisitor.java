/*
 * Contract for code that walks or edits TreeNode2 items through a ListIterator.
 */
package app.ui;

import java.util.ListIterator;

interface IteratorVisitor {
    void visit(ListIterator<TreeNode2> iterator);
}
