/*
 * Gson-mapped, serializable record of a code, a description and a mid field.
 */
package app.ui;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

public final class ResponseEntry implements Serializable {

	@SerializedName("code")
	private String code;

	@SerializedName("desc")
	public String description;

	@SerializedName("mid")
	private int mid;
}
