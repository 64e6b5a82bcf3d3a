/*
 * Package-private TreeNode2 subtype that also supplies an android.graphics.Path.
 */
package app.ui;

import android.graphics.Path;

interface PathContent2 extends TreeNode2 {
    Path getPath();
}
