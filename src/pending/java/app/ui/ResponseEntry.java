package app.ui;

import java.io.Serializable;

public final class ResponseEntry implements Serializable {

	@SerializedField(name = "code")
	private String code;

	@SerializedField(name = "desc")
	public String description;

	@SerializedField(name = "mid")
	private int mid;
}
