package app.ui;

import androidx.appcompat.app.AppCompatActivity;

// The avatar crop screen that AvatarPickerActivity opens; its source is not in the tree.
public class CropImageActivity extends AppCompatActivity {
}
