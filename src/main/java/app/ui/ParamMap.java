/*
 * Holds a mutable string-to-string parameter map and an enabled flag that starts true.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class ParamMap {
	public final Map<String, String> params;
	public boolean enabled;

	ParamMap() {
		this.params = new HashMap<>();
		this.enabled = true;
	}
}
