package app.ui;

import android.app.Activity;
import android.util.Base64;

import com.brarador.ticketlib.Entity.PassengerEntity;
import com.brarador.ticketlib.Entity.Request.Re_BaseFlightEntity;
import com.brarador.ticketlib.Entity.Request.Re_BookDetails;
import com.brarador.ticketlib.Entity.Request.Re_BookFlight;
import com.brarador.ticketlib.Entity.Request.Re_BookHistory;
import com.brarador.ticketlib.Entity.Request.Re_BookHistoryDetails;
import com.brarador.ticketlib.Entity.Request.Re_FlightAddEntity;
import com.brarador.ticketlib.Entity.Request.Re_FlightSearchEntity;
import com.brarador.ticketlib.Entity.Request.Re_FlightThamSoEntity;
import com.brarador.ticketlib.Entity.Request.Re_GetTicketDetailEntity;
import com.brarador.ticketlib.Entity.Request.Re_PassengersEntity;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

/**
 * Factory responsible for building flight ticket request entities:
 * base entity with common headers, plus specific entities for each API call.
 */
public final class FlightRequestFactory {

    // ── Counters for the obfuscated branches, grid width and table of the string decoder ──
    private static int cycleA = 1;
    private static char xorKey = '\u0004';
    private static int cycleB = 0;
    private static char[] alphabet = {};

    /**
     * Fills the common base fields of a flight request entity and serializes to JSON.
     */
    public static String fillBaseEntity(Activity context, String sessionId, Re_BaseFlightEntity baseEntity, String language) {
        try {
            Class byteArray = byte[].class;
            baseEntity.lang = language.toUpperCase();
            baseEntity.version = decodeChars((byte) 78, new char[]{}, 5).intern();
            baseEntity.deviceType = decodeChars((byte) 1, new char[]{}, 1).intern();
            baseEntity.imei = TicketSession.getDeviceFingerprint(context);
            baseEntity.isRoot = TicketSession.getStaticKey();

            Calendar now = Calendar.getInstance();
            now.get(Calendar.MONTH);
            now.get(Calendar.DAY_OF_MONTH);
            baseEntity.requestTime = String.valueOf(System.currentTimeMillis());
            baseEntity.nonce = System.currentTimeMillis();
            baseEntity.deviceModel = TicketSession.getCachedKey(context);
            baseEntity.screenSize = TicketSession.getDeviceId2(context)
                    + decodeChars((byte) 124, new char[]{}, 1).intern()
                    + TicketSession.getAppId(context);
            baseEntity.sdkVersion = SdkConfig.current.version;

            String signature = "";
            if (!StringUtils.isEmpty(TicketSession.getLastValue())) {
                try {
                    String token = TemplateConfig.getInstance(context).sessionInfo.phone
                            + TicketSession.getLastValue()
                            + baseEntity.requestTime
                            + TicketSession.getCachedCode();
                    byte[] message = token.getBytes();
                    byte[] keyBytes = TemplateConfig.getInstance(context).sessionInfo.phone.getBytes();
                    byte[] hash;
                    try {
                        // The signing routine is resolved by reflection
                        Object[] args = new Object[2];
                        args[1] = keyBytes;
                        args[0] = message;
                        hash = (byte[]) ((Class) ReflectionHelper.loadClass('\0', 4, 4))
                                .getMethod("", byteArray, byteArray).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    signature = Base64.encodeToString(hash, Base64.NO_WRAP);
                } catch (NoSuchAlgorithmException | InvalidKeyException e) {
                    signature = "";
                }
            }
            if (!StringUtils.isEmpty(TemplateConfig.getInstance(context).sessionInfo.bankToken)) {
                signature = TemplateConfig.getInstance(context).sessionInfo.bankToken;
            }

            if (baseEntity.data instanceof Re_FlightThamSoEntity) {
                cycleA = (cycleB + 47) % 128;
                ((Re_FlightThamSoEntity) baseEntity.data).bankToken = signature;
                ((Re_FlightThamSoEntity) baseEntity.data).ottToken = TemplateConfig.getInstance(context).sessionInfo.ottToken;
                ((Re_FlightThamSoEntity) baseEntity.data).phone = TemplateConfig.getInstance(context).sessionInfo.phone;
                ((Re_FlightThamSoEntity) baseEntity.data).token = TemplateConfig.getInstance(context).sessionInfo.ottToken;
            }

            if (context != null && context instanceof TicketBaseActivity) {
                TicketBaseActivity activity = TicketBaseActivity.getInstance();
                if (activity.settings == null) {
                    activity.settings = new PreferenceStore4(activity);
                    cycleA = (cycleB + 115) % 128;
                }
                PreferenceStore4 storage = activity.settings;
                String storageKey = decodeChars((byte) 123, new char[]{}, 9).intern();
                baseEntity.serviceSessionId = TicketUtils.decryptData(
                        storage.prefs.getString(TicketUtils.md5ToUuid(storageKey), ""),
                        storage.context);
            }
            baseEntity.mSessionID = UUID.randomUUID().toString().replace(decodeChars((byte) 28, new char[]{}, 1).intern(), "");
            baseEntity.mid = sessionId;
            baseEntity.lat = decodeChars((byte) 94, new char[]{}, 1).intern();
            baseEntity.lng = decodeChars((byte) 94, new char[]{}, 1).intern();
            baseEntity.gcmId = TemplateConfig.getInstance(context).sessionInfo.phone;

            GsonBuilder builder = new GsonBuilder();
            builder.excludeFieldsWithoutExposeAnnotation();
            Gson encoder = builder.create();
            if (baseEntity == null) {
                return encoder.toJson(JsonNull.INSTANCE);
            }
            return encoder.toJson(baseEntity, baseEntity.getClass());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the given entity with the session's phone, tokens and service session id, and the ETag.
     */
    private static Re_FlightThamSoEntity fillSessionFields(Activity context, Re_FlightThamSoEntity entity, String etag) {
        cycleA = (cycleB + 3) % 128;
        TemplateConfig.SessionInfo session = TemplateConfig.getInstance(context).sessionInfo;
        entity.phone = session.phone;
        entity.ottToken = session.ottToken;
        entity.bankToken = session.bankToken;
        entity.serviceSessionId = session.serviceSessionId;
        entity.tETAG = etag;
        int counter = cycleB + 67;
        cycleA = counter % 128;
        if (counter % 2 == 0) {
            ((FlightRequestFactory) null).superHashCode();
        }
        return entity;
    }

    public static Re_FlightThamSoEntity newTokenEntity(Activity context, String tag) {
        Re_FlightThamSoEntity entity = fillSessionFields(context, new Re_FlightThamSoEntity(), tag);
        cycleB = (cycleA + 101) % 128;
        switch (((cycleA + 101) % 2 != 0 ? (char) 0 : (char) 1)) {
            case 1:
            default:
                return entity;
            case 0:
                try {
                    Object[] none = null;
                    int length = none.length;
                    return entity;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    public static Re_FlightThamSoEntity newOriginEntity(Activity context, String origin) {
        Re_FlightThamSoEntity entity = fillSessionFields(context, new Re_FlightThamSoEntity(), "");
        entity.origin = origin;
        try {
            cycleB = (cycleA + 57) % 128;
            return entity;
        } catch (Exception e) {
            throw e;
        }
    }

    public static Re_FlightSearchEntity newFlightSearch(Activity context,
                                                         String quantityE, String quantityC, String quantityI,
                                                         String departureDate, String returnDate,
                                                         String fromCode, String toCode,
                                                         String originE, String originC, String originI) {
        Re_FlightSearchEntity entity = new Re_FlightSearchEntity(quantityE, quantityC, quantityI,
                departureDate, returnDate,
                fromCode, toCode,
                originE, originC, originI);
        fillSessionFields(context, entity, "");
        cycleB = (cycleA + 21) % 128;
        return entity;
    }

    public static Re_GetTicketDetailEntity newTicketDetail(Activity context, String airlineId, String flightNumber,
                                                            String departureDate, String fromCode, String toCode) {
        Re_GetTicketDetailEntity entity = new Re_GetTicketDetailEntity(airlineId, flightNumber, departureDate, fromCode, toCode);
        fillSessionFields(context, entity, "");
        try {
            cycleA = (cycleB + 89) % 128;
            switch ((cycleB + 89) % 2 == 0 ? '+' : '8') {
                case '8':
                    return entity;
                default:
                    ((FlightRequestFactory) null).superHashCode();
                    return entity;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static Re_FlightAddEntity newFlightAdd(Activity context, ArrayList<Re_PassengersEntity> passengers) {
        Object obj;
        try {
            obj = fillSessionFields(context, new Re_FlightAddEntity(passengers), "");
            cycleA = (cycleB + 111) % 128;
        } catch (Exception e) {
            throw e;
        }
        return (Re_FlightAddEntity) obj;
    }

    public static Re_BookFlight newBookFlight(Activity context, String sid, String fDeptId, String deptBagIds, String deptMealIds, String fRetId, String retBagIds, String retMealIds, String cFullName, String cEmail, String cMobile, String cAddress, String cNote, String payNowType, String exportBill, String compName, String compTaxCode, String compAddress, String billMethod, String billAddress, String billPhone, String billReceiver, String billEmail, ArrayList<PassengerEntity> adult, ArrayList<PassengerEntity> child, ArrayList<PassengerEntity> infant, String cGender, String promotionCode, boolean isInsurance) {
        Re_BookFlight entity = new Re_BookFlight(sid, fDeptId, deptBagIds, deptMealIds, fRetId, retBagIds, retMealIds, cFullName, cEmail, cMobile, cAddress, cNote, payNowType, exportBill, compName, compTaxCode, compAddress, billMethod, billAddress, billPhone, billReceiver, billEmail, adult, child, infant, cGender, promotionCode, isInsurance);
        fillSessionFields(context, entity, "");
        cycleA = (cycleB + 1) % 128;
        switch ((cycleB + 1) % 2 == 0 ? (char) 0 : (char) 1) {
            case 1:
                return entity;
            default:
                try {
                    Object[] none = null;
                    int length = none.length;
                    return entity;
                } catch (Throwable t) {
                    throw t;
                }
        }
    }

    public static Re_FlightThamSoEntity newDefaultEntity(Activity context) {
        Re_FlightThamSoEntity entity = fillSessionFields(context, new Re_FlightThamSoEntity(), "");
        try {
            cycleB = (cycleA + 73) % 128;
            return entity;
        } catch (Exception e) {
            throw e;
        }
    }

    public static Re_FlightThamSoEntity newBookHistory(Activity context, int historyId) {
        Re_FlightThamSoEntity entity = fillSessionFields(context,
                new Re_BookHistory(String.valueOf(historyId)),
                "");
        cycleA = (cycleB + 63) % 128;
        switch ((cycleB + 63) % 2 == 0 ? ' ' : '?') {
            case ' ':
                try {
                    Object[] none = null;
                    int length = none.length;
                    return entity;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                return entity;
        }
    }

    public static Re_FlightThamSoEntity newEntity(Activity context) {
        Re_FlightThamSoEntity entity = fillSessionFields(context, new Re_FlightThamSoEntity(), "");
        cycleB = (cycleA + 33) % 128;
        return entity;
    }

    public static Re_FlightThamSoEntity newBookHistoryDetails(Activity context, String orderId) {
        Re_FlightThamSoEntity entity = fillSessionFields(context,
                new Re_BookHistoryDetails(orderId),
                "");
        try {
            cycleB = (cycleA + 29) % 128;
            switch ((cycleA + 29) % 2 != 0 ? 'T' : 24) {
                case 'T':
                    int quotient = 17 / 0;
                    break;
                default:
                    break;
            }
            return entity;
        } catch (Throwable t) {
            throw t;
        }
    }

    public static Re_FlightThamSoEntity newBookDetails(Activity context, String orderId) {
        Re_FlightThamSoEntity entity = fillSessionFields(context,
                new Re_BookDetails(orderId),
                "");
        cycleA = (cycleB + 67) % 128;
        switch ((cycleB + 67) % 2 == 0 ? '/' : ' ') {
            case '/':
                try {
                    Object[] none = null;
                    int length = none.length;
                    return entity;
                } catch (Throwable t) {
                    throw t;
                }
            default:
                return entity;
        }
    }

    // Decodes an obfuscated string: an odd last character is shifted by the key,
    // the remaining character pairs are substituted through a grid over the alphabet table.
    private static String decodeChars(byte key, char[] data, int len) {
        char[] table = alphabet;
        char width = xorKey;
        char[] out = new char[len];
        if (len % 2 != 0) {
            len--;
            out[len] = (char) (data[len] - key);
            cycleB = (cycleA + 85) % 128;
        }
        if (len > 1) {
            for (int pos = 0; pos < len; pos += 2) {
                int counter = cycleA + 67;
                cycleB = counter % 128;
                char first;
                char second;
                if (counter % 2 != 0) {
                    first = data[pos];
                    second = data[pos / 0];
                } else {
                    first = data[pos];
                    second = data[pos + 1];
                }
                if (first == second) {
                    out[pos] = (char) (first - key);
                    out[pos + 1] = (char) (second - key);
                    continue;
                }
                int firstRow = CipherGrid.row(first, width);
                int firstColumn = CipherGrid.column(first, width);
                int secondRow = CipherGrid.row(second, width);
                int secondColumn = CipherGrid.column(second, width);
                if (firstColumn == secondColumn) {
                    int nextFirstRow = CipherGrid.shift(firstRow, width);
                    int nextSecondRow = CipherGrid.shift(secondRow, width);
                    int firstCell = CipherGrid.cell(nextFirstRow, firstColumn, width);
                    int secondCell = CipherGrid.cell(nextSecondRow, secondColumn, width);
                    out[pos] = table[firstCell];
                    out[pos + 1] = table[secondCell];
                } else if (firstRow == secondRow) {
                    cycleB = (cycleA + 103) % 128;
                    int nextFirstColumn = CipherGrid.shift(firstColumn, width);
                    int nextSecondColumn = CipherGrid.shift(secondColumn, width);
                    int firstCell = CipherGrid.cell(firstRow, nextFirstColumn, width);
                    int secondCell = CipherGrid.cell(secondRow, nextSecondColumn, width);
                    out[pos] = table[firstCell];
                    out[pos + 1] = table[secondCell];
                } else {
                    int firstCell = CipherGrid.cell(firstRow, secondColumn, width);
                    int secondCell = CipherGrid.cell(secondRow, firstColumn, width);
                    out[pos] = table[firstCell];
                    out[pos + 1] = table[secondCell];
                }
            }
        }
        return new String(out);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Only called on null, to raise a NullPointerException in the obfuscated branches
    private int superHashCode() {
        return super.hashCode();
    }
}
