package app.ui;

import android.graphics.Path;

interface PathContent2 extends Shape {
    Path getPath();
}
