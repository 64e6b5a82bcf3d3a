/*
 * Holds two PickAddressMapActivity fields tagged as menu functions with codes 65 and 35, both
 * titled with the payment string.
 */
package app.ui;

import com.brarador.Agribank3g.R;

public class NotificationActivityConfig {
	@MenuFunction(code = 65, title = R.string.payment)
    public PickAddressMapActivity bankNotificationActivityPrePay;
	
	@MenuFunction(code = 35, title = R.string.payment)
    public PickAddressMapActivity bankNotificationActivity;
}
