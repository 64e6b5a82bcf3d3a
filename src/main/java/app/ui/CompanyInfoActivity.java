package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The VAT invoice company screen (opened by the flower VAT dialog and the payment success screen); the first commit has no file for it. */
public class CompanyInfoActivity extends AppCompatActivity {
}
