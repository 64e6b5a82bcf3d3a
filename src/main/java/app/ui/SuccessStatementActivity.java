/*
 * Lists the statement rows that StatementActivity sends as a JSON string extra. onCreate sets
 * RESULT_OK first, then turns the extra into a List<CommonEntity> with Gson and
 * SuccessListTypeToken. That list goes to a SaoKeSuccessAdapter in a vertical RecyclerView.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.CommonEntity;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;
import com.google.gson.Gson;

public class SuccessStatementActivity extends MainActivity2 {

	private static long cipherKeyLong = 7326092694250796044L;

	private RecyclerView statementList;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_success_sao_ke);
		showSnackbar(getString(R.string.label_SuccessSaoKe).toUpperCase());
		titleBar.setLeftIcon(R.drawable.ic_arrow3);

		statementList = findViewById(R.id.saoKeSuccessList);

		// The result is set before any rows are shown, so the caller receives OK even if the user
		// leaves at once.
		setResult(Activity.RESULT_OK);

		if (ViewBinder.instance == null) {
			ViewBinder.instance = new ViewBinder();
		}
		ViewBinder.instance.inject(this);

		getIntent().hasExtra(decodeKey(new char[]{}, getResources().getString(R.string.account_source).substring(2, 3).codePointAt(0) + 188).intern());

		Gson jsonMapper = getSettings();
		List<CommonEntity> list = null;
		// The key must equal the one StatementActivity uses in putExtra, or the extra comes back
		// null.
		String resultData = getIntent().getStringExtra(decodeKey(new char[]{}, getPackageName().codePointAt(2) + 184).intern());
		// An anonymous TypeToken subclass keeps the element type, because List<CommonEntity>.class
		// cannot express it.
		Type runtimeTypeToken = new SuccessListTypeToken().getType();
		// A missing extra gives the adapter a null list instead of throwing.
		if (resultData == null) list = null;
		else {
			Reader reader = new StringReader(resultData);
			list = (List<CommonEntity>) jsonMapper.fromJson(reader, runtimeTypeToken);
		}
		RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		RecyclerView.Adapter adapter = new SaoKeSuccessAdapter(list);
		statementList.setLayoutManager(linearLayoutManager);
		statementList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	// Decodes an obfuscated string constant.
	private static String decodeKey(char[] data, int step) {
		char[] result = new char[data.length];
		for (int index = 0; index < data.length; index++) {
			result[index] = (char) (data[index] ^ index * step ^ cipherKeyLong);
		}
		return new String(result);
	}

}
