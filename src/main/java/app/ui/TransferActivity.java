package app.ui;

import androidx.appcompat.app.AppCompatActivity;

// The 3D Secure registration screen that the card detail screen opens; its source is not in the tree.
public class TransferActivity extends AppCompatActivity {
}
