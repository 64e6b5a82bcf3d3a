package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class GpsLocator {

	public BaseActivity5 activity;

	private static char firstKey = '\u4c89';
	private static char secondKey = '\ub948';
	private static char thirdKey = '\ub4fe';
	private static char fourthKey = '\ua0be';

	// Decodes an encrypted string two characters at a time
	private static String decodeText(char[] input, int padLen) {
		int len = input.length;
		char[] out = new char[len];
		char[] tmp = new char[2];
		int i = 0;
		while (i < len) {
			tmp[0] = input[i];
			tmp[1] = input[i + 1];
			CharCipher2.decodePair(tmp, firstKey, secondKey, thirdKey, fourthKey);
			out[i] = tmp[0];
			out[i + 1] = tmp[1];
			i += 2;
		}
		String decoded = new String(out, 0, padLen);
		return decoded;
	}

	public GpsLocator(BaseActivity5 activity) {
		this.activity = activity;
	}

	public final void launchIntent(String dataUrl) {
		try {
			AppConfig6.Config config1 = AppConfig6.instance.config;
			String action = config1.endpoint;
			Logger2.logWithTag(GpsLocator.class.getSimpleName(), decodeText(new char[] { }, 31).intern() + action + decodeText(new char[] { }, 8).intern() + dataUrl);
			Intent intent = new Intent(action);
			intent.putExtra(decodeText(new char[] { }, 10).intern(), dataUrl);
			activity.startActivityForResult(intent, 7);
			BaseActivity5.addResultListener(new SettingsResultListener());
		} catch (Exception ignored) {
		}
	}

	public final void requestLocationPermission(boolean showDialog, LocationCallback2 listener) {
		if (ActivityCompat.checkSelfPermission(activity, decodeText(new char[] { }, 39).intern()) != 0 && ActivityCompat.checkSelfPermission(activity, decodeText(new char[] { }, 41).intern()) != 0) {
			if (Build.VERSION.SDK_INT >= 23) {
				if (!activity.shouldShowRequestPermissionRationale(decodeText(new char[] { }, 39).intern())) {
					boolean hasKey1 = activity.prefStore.contains(decodeText(new char[] { }, 53).intern());
					boolean hasKey = hasKey1 ? 93 == 93 : 42 == 93;
					if (hasKey ? activity.prefStore.contains(decodeText(new char[] { }, 55).intern()) : false) {
						final GpsLocator gps = this;
						activity.showConfirmDialog(activity.getString(com.brarador.Agribank3g.R.string.bh_yeu_cau_mo_gps), activity.getString(com.brarador.Agribank3g.R.string.bh_ok), activity.getString(com.brarador.Agribank3g.R.string.bh_huy), new View.OnClickListener() {
							private static char mask = '\u0006';
							private static char[] table = {};

							// Decodes an encrypted label by character pairs over the lookup table
							private static String decodeLabel(byte k, char[] data, int len) {
								char[] tbl = table;
								char kk = mask;
								char[] out = new char[len];
								try {
									if (len % 2 != 0) {
										out[--len] = (char) (data[len] - k);
									}
									if (len > 1) {
										int i = 0;
										int n = len;
										while (i < n) {
											int a = data[i];
											int b = data[i + 1];
											if (a != b) {
												int aR = CharCipher.rowOf((char) a, kk);
												int aC = CharCipher.colOf((char) a, kk);
												int bR = CharCipher.rowOf((char) b, kk);
												int bC = CharCipher.colOf((char) b, kk);
												if (aC == bC) {
													int ai = CharCipher.indexOf(aR, kk);
													int bi = CharCipher.indexOf(bR, kk);
													out[i] = tbl[CharCipher.indexOfPair(ai, aC, kk)];
													out[i + 1] = tbl[CharCipher.indexOfPair(bi, bC, kk)];
												} else if (aR == bR) {
													int aci = CharCipher.indexOf(aC, kk);
													int bci = CharCipher.indexOf(bC, kk);
													out[i] = tbl[CharCipher.indexOfPair(aR, aci, kk)];
													out[i + 1] = tbl[CharCipher.indexOfPair(bR, bci, kk)];
												} else {
													out[i] = tbl[CharCipher.indexOfPair(aR, bC, kk)];
													out[i + 1] = tbl[CharCipher.indexOfPair(bR, aC, kk)];
												}
											} else {
												out[i] = (char) (a - k);
												out[i + 1] = (char) (b - k);
											}
											i += 2;
										}
									}
								} catch (Exception e) {
									throw e;
								}
								return (new String(out));
							}

							@Override
							public final void onClick(View view) {
								Intent intent = new Intent();
								intent.setAction(decodeLabel((byte) 72, new char[] { }, 45).intern());
								intent.setData(Uri.fromParts(decodeLabel((byte) 94, new char[] { }, 7).intern(), gps.activity.getPackageName(), null));
								gps.activity.startActivity(intent);
							}
						}, new RetryClickListener5(listener));
						return;
					}
				}
				BaseActivity5.addPermissionListener(new PermissionResultListener(this, showDialog, listener));
				activity.requestPermissions(new String[] { decodeText(new char[] { }, 39).intern(), decodeText(new char[] { }, 41).intern() }, 0);
			}
		} else {
			locateDevice(showDialog, listener);
		}
	}

	public final void locateDevice(final boolean showProgress, final LocationCallback2 listener) {
		if (!DeviceUtils3.isLocationEnabled(activity)) {
			activity.showConfirmDialog(activity.getString(com.brarador.Agribank3g.R.string.bh_yeu_cau_mo_gps), activity.getString(com.brarador.Agribank3g.R.string.bh_ok), activity.getString(com.brarador.Agribank3g.R.string.bh_huy), new SettingsClickListener3(this), new CancelClickListener12(listener));
			if (showProgress) {
				return;
			}
		}
		if (showProgress ? 50 - 48 == 2 : 67 - 59 == 15) {
			showProgressDialog();
		}
		final LocationRequest request = new LocationRequest();
		request.setInterval(100);
		request.setFastestInterval(100);
		request.setPriority(100);

		if (apiClient == null) {
			// Requests updates once connected and reports the first position with its address
			final class LocationUpdateCallbacks implements GoogleApiClient.ConnectionCallbacks, LocationListener {
				@Override
				public final void onConnected(Bundle connectionHint) {
					LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, this);
				}

				@Override
				public final void onConnectionSuspended(int cause) {
					if (showProgress) {
						if (progressDialog != null) {
							progressDialog.dismiss();
							progressDialog = null;
						}
					}
				}

				@Override
				public final void onLocationChanged(Location location) {
					if (showProgress) {
						if (progressDialog != null) {
							progressDialog.dismiss();
							progressDialog = null;
						}
					}

					try {
						double latitude = location.getLatitude();
						double longitude = location.getLongitude();
						LatLng latLng = new LatLng(latitude, longitude);
						Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
						List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
						Address address = addresses.get(0);
						String locality = address.getLocality();
						String subAdminArea = address.getSubAdminArea();
						String adminArea = address.getAdminArea();
						String country = address.getCountryName();
						Info info = new Info();
						info.latLng = latLng;
						info.locality = locality;
						info.subAdminArea = subAdminArea;
						info.adminArea = adminArea;
						info.countryName = country;
						listener.onLocationFound(info);
					} catch (Exception e) {
						listener.onLocationFailed();
					}
					apiClient.disconnect();
				}
			}
			apiClient = new GoogleApiClient.Builder(activity)
					.addConnectionCallbacks(new LocationUpdateCallbacks())
					.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
						@Override
						public final void onConnectionFailed(ConnectionResult result) {
							if (showProgress) {
								if (progressDialog != null) {
									progressDialog.dismiss();
									progressDialog = null;
								}
							}
						}
					})
					.addApi(LocationServices.API)
					.build();
		}
		apiClient.connect();
	}

	public final void sendLocationRequest(final String rid, final String str, String latitude, String longitude) {
		if (AppConfig6.instance != null && !StringUtils.isBlank(latitude) && !StringUtils.isBlank(longitude)) {
			new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
		}
		new AddressLookupTask(activity, PayloadBuilder2.createEmptyPayload(), Integer.parseInt(rid), str, false);
	}

	private void showProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		progressDialog = new Dialog(activity);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		LinearLayout layout = new LinearLayout(activity);
		SpinnerView indicator = new SpinnerView(activity);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, activity.getResources().getDisplayMetrics());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(padding, padding);
		params.setMargins(padding, padding, padding, padding);
		indicator.setLayoutParams(params);
		layout.addView(indicator);
		progressDialog.setContentView(layout);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	private GoogleApiClient apiClient = null;
	Dialog progressDialog;

	public interface LocationCallback2 {

		 void onLocationFound(Info info);

		 void onLocationFailed();
	}

	public interface ResponseCallback {

		 void onSuccess(int statusCode, String address);

		 void onFailed(int statusCode, String errorCode, String errorMessage, String errorDetail);
	}
}
