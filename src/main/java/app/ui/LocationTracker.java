package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.brarador.Agribank3g.R;

public final class LocationTracker implements LocationListener {
    public interface LocationUpdateListener {
        void onLocationUpdate();
    }

    private static LocationTracker instance;
    private static Location lastLocation;
    private static int charOffset = 192;
    private static long xorKey = -7435280995844747258L;
    private static char[] xorTable = {};
    private LocationManager locationManager;
    private LocationUpdateListener listener;
    private FusedLocationProviderClient fusedClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback = new FusedLocationCallback(this);

    private LocationTracker(Context context) {
        try {
            fusedClient = LocationServices.getFusedLocationProviderClient(context);
            locationRequest = new LocationRequest();
            locationRequest.setInterval(20000); // 20 seconds
            locationRequest.setFastestInterval(10000); // 10 seconds
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setSmallestDisplacement(1);
            xorDecode(5, 55, '\0').intern();
            xorDecode(11, 60, '\u0829').intern();
            DebugLog.log();
            if (ActivityCompat.checkSelfPermission(context, xorDecode(39, 7, '\0').intern()) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(context, shiftDecode(new char[]{}, true, 41, 279, 16).intern()) == PackageManager.PERMISSION_GRANTED){
                GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
                if (googleAPI.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS){
                    shiftDecode(new char[]{}, true, 3, 270, 1).intern();
                    xorDecode(22, 71, '\ufeb4').intern();
                    DebugLog.log();
                } else {
                    fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper()).addOnCompleteListener(new OnCompleteListener<Void>() {
                        private static long key = -8915960680232471228L;

                        @Override
                        public void onComplete(Task<Void> task) {
                            decode(new char[]{}, 35491).intern();
                            decode(new char[]{}, 40087).intern();
                            DebugLog.log();
                            try {
                                fusedClient.getLastLocation().addOnCompleteListener(new LastLocationListener(LocationTracker.this));
                            } catch (Exception ex) {
                            }
                        }

                        // Decodes an obfuscated string by XOR with the position and the key
                        private static String decode(char[] encoded, int step) {
                            char[] decoded = new char[encoded.length];
                            for (int index = 0; index < encoded.length; index++) {
                                decoded[index] = (char) ((encoded[index] ^ index * step) ^ key);
                            }
                            return new String(decoded);
                        }
                    });
                }
            }
        } catch (Exception ex) {
        }
        requestProviderUpdates(context);
        locationManager = (LocationManager)context.getSystemService(shiftDecode(new char[]{}, true, 8, 299, 2).intern());
    }

    public static String getLocationString(){
        if(lastLocation != null){
            return lastLocation.getLatitude() + shiftDecode(new char[]{}, true, 1, 236, 1).intern() + lastLocation.getLongitude();
        }
        return shiftDecode(new char[]{}, true, 3, 238, 3).intern();
    }

    private void requestProviderUpdates(Context context) {
        try {
            if (ActivityCompat.checkSelfPermission(context, xorDecode(39, 7, '\0').intern()) != PackageManager.PERMISSION_GRANTED){
                return;
            }
            if (ActivityCompat.checkSelfPermission(context, shiftDecode(new char[]{}, true, 41, 279, 16).intern()) != PackageManager.PERMISSION_GRANTED){
                return;
            }
            if (locationManager == null) return;
            locationManager.requestLocationUpdates(shiftDecode(new char[]{}, true, 3, 302, 3).intern(),20000,20,this);
        } catch (Exception ex) {
        }
    }

    public static LocationTracker getInstance(Context context) {
        try {
            if (ActivityCompat.checkSelfPermission(context, shiftDecode(new char[]{}, true, 41, 279, 16).intern()) != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions((Activity) context, new String[]{xorDecode(39, 7, '\0').intern(), shiftDecode(new char[]{}, true, 41, 279, 16).intern()}, 1005);
            if (instance == null) instance = new LocationTracker(context); else instance.requestProviderUpdates(context);
        } catch (Exception ex) {
        }
        return instance;
    }

    public static void setListener(Context context, LocationUpdateListener listener) {
        if (instance != null) instance.requestProviderUpdates(context); else instance = new LocationTracker(context);
        instance.listener = listener;
    }

    public static void release() {
        if (instance != null)instance.listener = null;
        instance = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        updateLocation(location);
    }

    @Override
    public void onProviderEnabled(String s) {
        shiftDecode(new char[]{}, true, 3, 248, 1).intern();
        xorDecode(10, 104, '\u922a').intern();
        DebugLog.log();
    }

    @Override
    public void onProviderDisabled(String s) {
        shiftDecode(new char[]{}, true, 3, 248, 1).intern();
        xorDecode(11, 93, '\0').intern();
        DebugLog.log();
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    public static boolean isLocationAvailable(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(shiftDecode(new char[]{'\u0004', '\u0001', '\u0003', '\u0004', '\ufffe', '\t', '\ufff6', '\ufff8'}, true, 8, 299, 2).intern());
            boolean gps_enabled = locationManager.isProviderEnabled(shiftDecode(new char[]{}, true, 3, 302, 3).intern());
            boolean network_enabled = locationManager
                    .isProviderEnabled(xorDecode(7, 0, '\0').intern());
            if (!gps_enabled && !network_enabled) {
                return false;
            }else {
                if (SessionManager.defaultLocation == null){
                    getInstance(context);
                }
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    public static void showLocationSettingsDialog(Context d) {
        AlertDialog.Builder builder = new AlertDialog.Builder(d);
        builder.setTitle(R.string.thong_bao);
        builder.setMessage(d.getString(R.string.request_location));
        builder.setPositiveButton(d.getString(R.string.setting), new DialogInterface.OnClickListener() {
            private static char key = '\u0005';
            private static char[] table = {};

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(decode((byte) 43, new char[]{}, 41).intern());
                d.startActivity(intent);
            }

            // Decodes an obfuscated string two characters at a time using a character grid
            private static String decode(byte shift, char[] encoded, int length) {
                char[] alphabet = table;
                char gridKey = key;
                char[] decoded = new char[length];
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (encoded[length] - shift);
                }
                if (length > 1) {
                    for (int index = 0; index < length; index += 2) {
                        char first = encoded[index];
                        char second = encoded[index + 1];
                        if (first == second) {
                            decoded[index] = (char) (first - shift);
                            decoded[index + 1] = (char) (second - shift);
                            continue;
                        }
                        int firstRow = CharGrid.row(first, gridKey);
                        int firstColumn = CharGrid.column(first, gridKey);
                        int secondRow = CharGrid.row(second, gridKey);
                        int secondColumn = CharGrid.column(second, gridKey);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = CharGrid.next(firstRow, gridKey);
                            int nextSecondRow = CharGrid.next(secondRow, gridKey);
                            int firstCell = CharGrid.cell(nextFirstRow, firstColumn, gridKey);
                            int secondCell = CharGrid.cell(nextSecondRow, secondColumn, gridKey);
                            decoded[index] = alphabet[firstCell];
                            decoded[index + 1] = alphabet[secondCell];
                        } else if (firstRow == secondRow) {
                            int nextFirstColumn = CharGrid.next(firstColumn, gridKey);
                            int nextSecondColumn = CharGrid.next(secondColumn, gridKey);
                            int firstCell = CharGrid.cell(firstRow, nextFirstColumn, gridKey);
                            int secondCell = CharGrid.cell(secondRow, nextSecondColumn, gridKey);
                            decoded[index] = alphabet[firstCell];
                            decoded[index + 1] = alphabet[secondCell];
                        } else {
                            int firstCell = CharGrid.cell(firstRow, secondColumn, gridKey);
                            int secondCell = CharGrid.cell(secondRow, firstColumn, gridKey);
                            decoded[index] = alphabet[firstCell];
                            decoded[index + 1] = alphabet[secondCell];
                        }
                    }
                }
                return new String(decoded);
            }
        });
        builder.setNegativeButton(d.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    void updateLocation(Location location) {
        if (location != null) {
            xorDecode(9, 46, '\u69e4').intern();
            shiftDecode(new char[]{}, false, 8, 267, 1).intern();
            DebugLog.log();
            if (location != null) {
                lastLocation = location;
                boolean isLastLocation = SessionManager.defaultLocation == null || SessionManager.defaultLocation.getLatitude() == 0d;
                if (isLastLocation && !(SessionManager.currentActivity instanceof OtpConfirmActivity)) {
                    SessionManager.defaultLocation = location;
                }
            }
            SessionManager.lastLocation = location;
            try {
                if (locationManager != null) locationManager.removeUpdates(this);
                fusedClient.removeLocationUpdates(locationCallback);
            } catch (Exception ex) {
            }
            if (listener != null) {
                listener.onLocationUpdate();
            }
        }
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters
    private static String shiftDecode(char[] encoded, boolean reverse, int length, int offset, int rotation) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encoded[index] + offset);
            chars[index] -= charOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

    // Decodes an obfuscated string from the XOR table
    private static String xorDecode(int length, int start, char key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (xorTable[start + index] ^ index * xorKey ^ key);
        }
        return new String(chars);
    }

}
