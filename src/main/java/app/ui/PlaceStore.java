package app.ui;

import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;

public final class PlaceStore implements PlaceRepository {
    private static PlaceRepository instance;
    private static char[] table = {};
    private static int counter = 1;
    private static int lastCounter;
    private static long seed = 7485919662658561865L;

    public static PlaceRepository getInstance() {
        int step = counter + 55;
        lastCounter = step % 128;
        if (step % 2 == 0) {
            if (instance == null) {
                instance = new PlaceStore();
            }
        } else {
            PlaceRepository current = instance;
            ((Object) null).hashCode();
            if (current == null) {
                instance = new PlaceStore();
            }
        }
        PlaceRepository placeRepository = instance;
        counter = (lastCounter + 69) % 128;
        return placeRepository;
    }

    @Override
    public void add(Place2 place2) {
        int step = counter + 91;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            if (place2 == null) {
                return;
            }
        } else if (place2 == null) {
            return;
        }
        PreferenceStore7 requestManager = AppUtils5.getInstance().mRequestManager;
        Gson rideService = AppUtils5.getInstance().getRideService();
        String json;
        if (place2 == null) {
            lastCounter = (counter + 55) % 128;
            json = rideService.toJson(JsonNull.INSTANCE);
            lastCounter = (counter + 15) % 128;
        } else {
            json = rideService.toJson(place2, place2.getClass());
        }
        requestManager.putString(decodeString(14, 60, '\u8212').intern(), json);
    }

    @Override
    public void remove(Place2 place2) {
        if (place2 == null) {
            return;
        }
        PreferenceStore7 requestManager = AppUtils5.getInstance().mRequestManager;
        String key = decodeString(16, 74, '\u9369').intern();
        Gson rideService = new Gson();
        String json;
        if (place2 == null) {
            int step = lastCounter + 91;
            counter = step % 128;
            if (step % 2 != 0) {
                json = rideService.toJson(JsonNull.INSTANCE);
            } else {
                json = rideService.toJson(JsonNull.INSTANCE);
                int length = ((Object[]) null).length;
            }
        } else {
            json = rideService.toJson(place2, place2.getClass());
        }
        requestManager.putString(key, json);
        counter = (lastCounter + 105) % 128;
    }

    @Override
    public Place2 getSelected() {
        counter = (lastCounter + 13) % 128;
        if (AppUtils5.getInstance().mRequestManager == null) {
            AppUtils5.getInstance().mRequestManager = new PreferenceStore7(AppUtils5.getInstance().mActivity);
            counter = (lastCounter + 9) % 128;
        }
        CharSequence string = AppUtils5.getInstance().mRequestManager.getString(decodeString(14, 60, '\u8212').intern(), "");
        if (!(TextUtils.isEmpty(string))) {
            try {
                return AppUtils5.getInstance().mRideService.fromJson((String) string, Place2.class);
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    @Override
    public Place2 getDefault() {
        counter = (lastCounter + 97) % 128;
        if (AppUtils5.getInstance().mRequestManager == null) {
            AppUtils5.getInstance().mRequestManager = new PreferenceStore7(AppUtils5.getInstance().mActivity);
            counter = (lastCounter + 109) % 128;
        }
        CharSequence string = AppUtils5.getInstance().mRequestManager.getString(decodeString(16, 74, '\u9369').intern(), "");
        if (!(TextUtils.isEmpty(string))) {
            try {
                return AppUtils5.getInstance().mRideService.fromJson((String) string, Place2.class);
            } catch (Exception unused) {
            }
        }
        return null;
    }

    @Override
    public List<Place2> getAll() {
        counter = (lastCounter + 61) % 128;
        Gson rideService = AppUtils5.getInstance().getRideService();
        List<Place2> list = null;
        try {
            PreferenceStore7 requestManager = AppUtils5.getInstance().mRequestManager;
            String string = requestManager.getString(decodeString(12, 0, '\u0000').intern(), (String) null);
            Type type = new TypeToken<List<Place2>>() {
            }.getType();
            if (string != null) {
                list = (List) rideService.fromJson(new StringReader(string), type);
            }
        } catch (Exception e) {
            TextHelper.ensureNotNull(decodeString(30, 12, '\u779a').intern());
            list = null;
        }
        if (list != null) {
            List<Place2> arrayList = new ArrayList<>();
            Iterator it = list.iterator();
            lastCounter = (counter + 115) % 128;
            while (it.hasNext()) {
                int step = lastCounter + 113;
                counter = step % 128;
                Place2 place2;
                if (step % 2 == 0) {
                    place2 = (Place2) it.next();
                    String name = place2.name;
                    int trap = 77 / 0;
                    if (name == null) {
                        continue;
                    }
                } else {
                    place2 = (Place2) it.next();
                    if (place2.name == null) {
                        continue;
                    }
                }
                step = lastCounter + 57;
                counter = step % 128;
                if (step % 2 == 0) {
                    String address = place2.address;
                    int length = ((Object[]) null).length;
                    if (address == null) {
                        continue;
                    }
                } else if (place2.address == null) {
                    continue;
                }
                new LatLng(place2.latitude, place2.longitude);
                arrayList.add(place2);
            }
            Collections.sort(arrayList, PlaceStore::compareByScore);
            return arrayList;
        }
        List<Place2> arrayList = new ArrayList<>();
        counter = (lastCounter + 109) % 128;
        return arrayList;
    }

    // Most used first; ties go to the most recently used.
    private static int compareByScore(Place2 first, Place2 second) {
        counter = (lastCounter + 97) % 128;
        long diff = second.score - first.score;
        if (diff == 0L) {
            counter = (lastCounter + 97) % 128;
            diff = second.createdAt - first.createdAt;
        }
        return Long.signum(diff);
    }

    @Override
    public Place2 getAt(int slot) {
        counter = (lastCounter + 113) % 128;
        Gson rideService = AppUtils5.getInstance().getRideService();
        Place2 place2 = null;
        String str;
        switch (slot) {
            case 0:
                str = AppUtils5.getInstance().mRequestManager.getString(decodeString(14, 60, '\u8212').intern(), "");
                AppUtils5.getInstance().mRequestManager.remove(decodeString(14, 60, '\u8212').intern());
                break;
            case 1:
                str = AppUtils5.getInstance().mRequestManager.getString(decodeString(16, 74, '\u9369').intern(), "");
                AppUtils5.getInstance().mRequestManager.remove(decodeString(16, 74, '\u9369').intern());
                break;
            case 2:
                str = AppUtils5.getInstance().mRequestManager.getString(decodeString(18, 42, '\u0000').intern(), "");
                AppUtils5.getInstance().mRequestManager.remove(decodeString(18, 42, '\u0000').intern());
                break;
            default:
                List<Place2> all = getAll();
                Iterator<Place2> it = all.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        place2 = null;
                        break;
                    }
                    place2 = it.next();
                    if (place2 == null) {
                        continue;
                    }
                    lastCounter = (counter + 59) % 128;
                    if (place2.type == slot) {
                        all.remove(place2);
                        break;
                    }
                }
                if (place2 != null) {
                    AppUtils5.getInstance().mRequestManager.putString(decodeString(12, 0, '\u0000').intern(), rideService.toJson(all, all.getClass()));
                }
                str = null;
                break;
        }
        try {
            if (!TextUtils.isEmpty(str)) {
                place2 = (Place2) rideService.fromJson(str, Place2.class);
            }
        } catch (Exception unused) {
        }
        return place2;
    }

    @Override
    public List<Place2> getFavorites() {
        int step = lastCounter + 59;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 73 / 0;
        }
        Gson rideService = AppUtils5.getInstance().getRideService();
        List<Place2> list = null;
        try {
            PreferenceStore7 requestManager = AppUtils5.getInstance().mRequestManager;
            String string = requestManager.getString(decodeString(18, 42, '\u0000').intern(), (String) null);
            Type type = new TypeToken<List<Place2>>() {
            }.getType();
            Object parsed;
            if (string != null) {
                parsed = rideService.fromJson(new StringReader(string), type);
            } else {
                lastCounter = (counter + 113) % 128;
                parsed = null;
            }
            list = (List) parsed;
        } catch (Exception unused) {
        }
        if (list == null) {
            return new ArrayList();
        }
        return list;
    }

    @Override
    public void setAll(List<Place2> list) {
        boolean empty;
        int step = counter + 91;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            empty = AppUtils6.isNullOrEmpty(list);
            ((Object) null).hashCode();
        } else {
            empty = AppUtils6.isNullOrEmpty(list);
        }
        if (empty) {
            lastCounter = (counter + 109) % 128;
            AppUtils5.getInstance().mRequestManager.remove(decodeString(12, 0, '\u0000').intern());
            return;
        }
        for (Place2 place2 : list) {
            place2.createdAt = System.currentTimeMillis();
        }
        Gson rideService = AppUtils5.getInstance().getRideService();
        AppUtils5.getInstance().mRequestManager.putString(decodeString(12, 0, '\u0000').intern(), rideService.toJson(list, list.getClass()));
    }

    @Override
    public void insertAt(Place2 place2, int type, boolean countUse) {
        if (place2 == null) {
            return;
        }
        boolean found = false;
        if (place2.type != 3) {
            int step = counter + 117;
            lastCounter = step % 128;
            if (step % 2 != 0 ? place2.type != 5 : place2.type != 4) {
                int placeType = place2.type;
                if (placeType != 0) {
                    if (placeType == 1) {
                        Place2 place22 = getDefault();
                        if (place22 != null) {
                            lastCounter = (counter + 45) % 128;
                            if (countUse) {
                                place22.score = place22.count + 1;
                                place22.createdAt = System.currentTimeMillis();
                            } else if (place2 != null && !TextUtils.isEmpty(place2.vnpayId)) {
                                int vnpayStep = lastCounter + 59;
                                counter = vnpayStep % 128;
                                if (vnpayStep % 2 == 0) {
                                    place22.vnpayId = place2.vnpayId;
                                    ((Object) null).hashCode();
                                } else {
                                    place22.vnpayId = place2.vnpayId;
                                }
                            }
                            remove(place22);
                        }
                        return;
                    }
                    if (placeType == 2) {
                        int checkStep = counter + 27;
                        lastCounter = checkStep % 128;
                        if (checkStep % 2 != 0) {
                            int length = ((Object[]) null).length;
                            if (place2 == null) {
                                return;
                            }
                        } else if (place2 == null) {
                            return;
                        }
                        List<Place2> favorites = getFavorites();
                        if (!AppUtils6.isNullOrEmpty(favorites)) {
                            Iterator<Place2> it = favorites.iterator();
                            while (it.hasNext()) {
                                int loopStep = lastCounter + 31;
                                counter = loopStep % 128;
                                Place2 place23;
                                if (loopStep % 2 == 0) {
                                    place23 = it.next();
                                    ((Object) null).hashCode();
                                    if (place23 == null) {
                                        continue;
                                    }
                                } else {
                                    place23 = it.next();
                                    if (place23 == null) {
                                        continue;
                                    }
                                }
                                if ((TextUtils.isEmpty(place2.id) || !place2.id.equals(place23.id))
                                        && (TextUtils.isEmpty(place2.vnpayId) || !place2.vnpayId.equals(place23.vnpayId))
                                        && !place23.name.equalsIgnoreCase(place2.name)) {
                                    continue;
                                }
                                if (countUse) {
                                    place23.score++;
                                    place23.createdAt = System.currentTimeMillis();
                                } else if (!TextUtils.isEmpty(place2.vnpayId)) {
                                    place23.vnpayId = place2.vnpayId;
                                }
                                found = true;
                                break;
                            }
                            if (found) {
                                replaceAll(favorites);
                            }
                        }
                        return;
                    }
                } else {
                    Place2 selected = getSelected();
                    if (selected != null) {
                        int selectedStep = lastCounter + 69;
                        counter = selectedStep % 128;
                        if (selectedStep % 2 == 0) {
                            ((Object) null).hashCode();
                        }
                        if (countUse) {
                            selected.score = selected.count + 1;
                            selected.createdAt = System.currentTimeMillis();
                        } else if (place2 != null && !TextUtils.isEmpty(place2.vnpayId)) {
                            selected.vnpayId = place2.vnpayId;
                        }
                        add(selected);
                    }
                }
                return;
            }
        }
        Gson rideService = AppUtils5.getInstance().getRideService();
        List<Place2> all = getAll();
        Iterator<Place2> it2 = all.iterator();
        while (it2.hasNext()) {
            Place2 next = it2.next();
            if (next == null) {
                continue;
            }
            boolean sameId = false;
            if (!TextUtils.isEmpty(place2.id)) {
                int idStep = counter + 29;
                lastCounter = idStep % 128;
                if (idStep % 2 != 0) {
                    boolean equals = place2.id.equals(next.id);
                    ((Object) null).hashCode();
                    sameId = equals;
                } else {
                    sameId = place2.id.equals(next.id);
                }
            }
            if (!sameId
                    && (TextUtils.isEmpty(place2.vnpayId) || !place2.vnpayId.equals(next.vnpayId))
                    && (next.name == null || place2.name == null || !next.name.equalsIgnoreCase(place2.name))
                    && (next.address == null || place2.address == null || !next.address.equalsIgnoreCase(place2.address))) {
                continue;
            }
            if (countUse) {
                next.score++;
                next.createdAt = System.currentTimeMillis();
                lastCounter = (counter + 21) % 128;
            } else if (!TextUtils.isEmpty(place2.vnpayId)) {
                int vnpayStep = lastCounter + 29;
                counter = vnpayStep % 128;
                if (vnpayStep % 2 == 0) {
                    next.vnpayId = place2.vnpayId;
                    ((Object) null).hashCode();
                } else {
                    next.vnpayId = place2.vnpayId;
                }
            }
            found = true;
            break;
        }
        if (!found) {
            place2.score = 1;
            place2.type = type;
            place2.createdAt = System.currentTimeMillis();
            all.add(place2);
        }
        Collections.sort(all, PlaceStore::compareByScore);
        // Only history entries (types 3 and 4) are stored back, up to a fixed count.
        List<Place2> history = new ArrayList<>();
        Iterator<Place2> it3 = all.iterator();
        int kept = 0;
        while (it3.hasNext()) {
            int keepStep = counter + 79;
            lastCounter = keepStep % 128;
            Place2 next2;
            if (keepStep % 2 != 0) {
                next2 = it3.next();
                if (kept >= 108) {
                    break;
                }
            } else {
                next2 = it3.next();
                if (kept >= 40) {
                    break;
                }
            }
            if (next2.type != 3 && next2.type != 4) {
                continue;
            }
            history.add(next2);
            kept++;
        }
        AppUtils5.getInstance().mRequestManager.putString(decodeString(12, 0, '\u0000').intern(), rideService.toJson(history, history.getClass()));
    }

    @Override
    public void move(Place2 place2, int slot, int mode) {
        int step = lastCounter + 53;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 58 / 0;
            if (slot == 0) {
                add(place2);
                lastCounter = (counter + 5) % 128;
                return;
            }
        } else if (slot == 0) {
            add(place2);
            lastCounter = (counter + 5) % 128;
            return;
        }
        if (slot == 1) {
            remove(place2);
            return;
        }
        step = counter + 49;
        lastCounter = step % 128;
        if (step % 2 != 0 ? slot == 3 : slot == 2) {
            if (mode == 2) {
                if (place2 != null) {
                    List<Place2> favorites = getFavorites();
                    for (int index = 0; index < favorites.size(); index++) {
                        Place2 place22 = favorites.get(index);
                        if (place22 != null) {
                            counter = (lastCounter + 5) % 128;
                            if ((!TextUtils.isEmpty(place22.vnpayId) || !TextUtils.isEmpty(place22.id))
                                    && (place22.vnpayId.equals(place2.vnpayId) || place22.id.equals(place2.id))) {
                                favorites.set(index, place2);
                                break;
                            }
                        }
                    }
                    replaceAll(favorites);
                }
                return;
            }
            if (mode == 1) {
                counter = (lastCounter + 81) % 128;
                if (place2 != null) {
                    List<Place2> favorites2 = getFavorites();
                    favorites2.add(place2);
                    replaceAll(favorites2);
                }
                return;
            }
        }
        lastCounter = (counter + 5) % 128;
    }

    @Override
    public void replaceAll(List<Place2> list) {
        int step = lastCounter + 53;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 21 / 0;
            if (list == null) {
                return;
            }
        } else if (list == null) {
            return;
        }
        if (!list.isEmpty()) {
            Gson rideService = AppUtils5.getInstance().getRideService();
            PreferenceStore7 requestManager = AppUtils5.getInstance().mRequestManager;
            String json = list != null ? rideService.toJson(list, list.getClass()) : rideService.toJson(JsonNull.INSTANCE);
            requestManager.putString(decodeString(18, 42, '\u0000').intern(), json);
            return;
        }
        step = lastCounter + 63;
        counter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        AppUtils5.getInstance().mRequestManager.remove(decodeString(18, 42, '\u0000').intern());
    }

    @Override
    public Place2 updatePlace(Place2 place2) {
        Place2 removed = null;
        if (place2 == null) {
            return null;
        }
        List<Place2> favorites = getFavorites();
        Iterator<Place2> it = favorites.iterator();
        lastCounter = (counter + 69) % 128;
        while (it.hasNext()) {
            lastCounter = (counter + 63) % 128;
            Place2 next = it.next();
            if (next == null) {
                continue;
            }
            if (TextUtils.isEmpty(next.vnpayId)) {
                int emptyStep = lastCounter + 77;
                counter = emptyStep % 128;
                if (emptyStep % 2 == 0) {
                    boolean empty = TextUtils.isEmpty(next.id);
                    int length = ((Object[]) null).length;
                    if (empty) {
                        continue;
                    }
                } else if (TextUtils.isEmpty(next.id)) {
                    continue;
                }
            }
            if (!next.vnpayId.equals(place2.vnpayId)) {
                lastCounter = (counter + 81) % 128;
                if (!next.id.equals(place2.id)) {
                    continue;
                }
            }
            favorites.remove(next);
            removed = next;
            break;
        }
        replaceAll(favorites);
        lastCounter = (counter + 79) % 128;
        return removed;
    }

    @Override
    public List<Place2> getNearby(Location location) {
        int step = lastCounter + 119;
        counter = step % 128;
        List<Place2> all;
        if (step % 2 == 0) {
            all = getAll();
            int trap = 46 / 0;
            if (location == null) {
                return all;
            }
        } else {
            all = getAll();
            if (location == null) {
                return all;
            }
        }
        lastCounter = (counter + 65) % 128;
        return all;
    }

    // Collects up to five known places that lie at least 500 m from the given point.
    @Override
    public List<Place2> findNear(LatLng latLng) {
        List<Place2> arrayList = new ArrayList<>();
        if (latLng == null) {
            return arrayList;
        }
        Place2 selected = getSelected();
        if (selected != null && AppUtils6.distanceBetween(latLng, new LatLng(selected.latitude, selected.longitude)) >= 500.0d) {
            arrayList.add(selected);
        }
        Place2 place2 = getDefault();
        if (place2 != null && AppUtils6.distanceBetween(latLng, new LatLng(place2.latitude, place2.longitude)) >= 500.0d) {
            arrayList.add(place2);
        }
        List<Place2> filterByDistance = filterByDistance(arrayList, getFavorites(), latLng, 500);
        int size = 5 - arrayList.size();
        if (filterByDistance.size() >= size) {
            arrayList.addAll(filterByDistance.subList(0, size));
            return arrayList;
        }
        if (!filterByDistance.isEmpty()) {
            arrayList.addAll(filterByDistance);
            counter = (lastCounter + 23) % 128;
        }
        List<Place2> all = getAll();
        for (int index = all.size() - 1; index >= 0; index--) {
            all.get(index);
        }
        List<Place2> filterByDistance2 = filterByDistance(arrayList, all, latLng, 500);
        int size2 = 5 - arrayList.size();
        if (filterByDistance2.size() >= size2) {
            int step = lastCounter + 23;
            counter = step % 128;
            if (step % 2 != 0) {
                arrayList.addAll(filterByDistance2.subList(0, size2));
            } else {
                arrayList.addAll(filterByDistance2.subList(1, size2));
            }
        } else if (!filterByDistance2.isEmpty()) {
            arrayList.addAll(filterByDistance2);
        }
        return arrayList;
    }

    private static List<Place2> filterByDistance(List<Place2> excluded, List<Place2> candidates, LatLng latLng, int radius) {
        if (candidates == null) {
            return new ArrayList();
        }
        Comparator<Place2> comparator = PlaceStore::compareByScore;
        Collections.sort(candidates, comparator);
        // Drops entries without a name and address, and those closer than 500 m.
        for (int index = candidates.size() - 1; index >= 0; index--) {
            Place2 place2 = candidates.get(index);
            if (place2 == null || TextUtils.isEmpty(place2.name) && TextUtils.isEmpty(place2.address)) {
                candidates.remove(index);
                counter = (lastCounter + 29) % 128;
                continue;
            }
            Place2 place22 = candidates.get(index);
            if (AppUtils6.distanceBetween(latLng, new LatLng(place22.latitude, place22.longitude)) < 500.0d) {
                lastCounter = (counter + 5) % 128;
                candidates.remove(index);
            }
        }
        // Drops entries that duplicate an already chosen place by name or address.
        if (!AppUtils6.isNullOrEmpty(excluded)) {
            int step = counter + 91;
            lastCounter = step % 128;
            int index = step % 2 != 0 ? candidates.size() >>> 0 : candidates.size() - 1;
            while (index >= 0) {
                counter = (lastCounter + 95) % 128;
                Place2 place23 = candidates.get(index);
                for (Place2 place24 : excluded) {
                    if (place24 == null) {
                        continue;
                    }
                    int nameStep = lastCounter + 109;
                    counter = nameStep % 128;
                    boolean hasName;
                    if (nameStep % 2 == 0) {
                        String name = place23.name;
                        int length = ((Object[]) null).length;
                        hasName = name != null;
                    } else {
                        hasName = place23.name != null;
                    }
                    if (hasName && place23.name.equalsIgnoreCase(place24.name)) {
                        int removeStep = lastCounter + 77;
                        counter = removeStep % 128;
                        if (removeStep % 2 == 0) {
                            candidates.remove(index);
                            int trap = 57 / 0;
                            break;
                        }
                        candidates.remove(index);
                        break;
                    }
                    if (place23.address == null) {
                        continue;
                    }
                    int addressStep = counter + 51;
                    lastCounter = addressStep % 128;
                    if (addressStep % 2 != 0) {
                        boolean equalsIgnoreCase = place23.address.equalsIgnoreCase(place24.address);
                        int trap = 24 / 0;
                        if (!equalsIgnoreCase) {
                            continue;
                        }
                    } else if (!place23.address.equalsIgnoreCase(place24.address)) {
                        continue;
                    }
                    candidates.remove(index);
                    break;
                }
                index--;
                counter = (lastCounter + 59) % 128;
            }
        }
        return candidates;
    }

    @Override
    public Place2 findNearest(Location location) {
        if (location == null) {
            counter = (lastCounter + 47) % 128;
            int step = counter + 67;
            lastCounter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
                return null;
            }
            return null;
        }
        LatLng latLng = AppUtils6.toLatLng(location);
        List<Place2> arrayList = new ArrayList<>();
        arrayList.add(getSelected());
        arrayList.add(getDefault());
        arrayList.addAll(getAll());
        double nearestDistance = Double.MAX_VALUE;
        Place2 place2 = null;
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            Place2 place22 = arrayList.get(index);
            if (place22 == null) {
                lastCounter = (counter + 115) % 128;
                continue;
            }
            if (place22.type != 3 && place22.type != 4 && place22.type != 0 && place22.type != 1) {
                lastCounter = (counter + 63) % 128;
                continue;
            }
            double distanceBetween = AppUtils6.distanceBetween(latLng, new LatLng(place22.latitude, place22.longitude));
            if (distanceBetween <= 500.0d) {
                if (distanceBetween < nearestDistance) {
                    int step = counter + 75;
                    lastCounter = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    place2 = place22;
                    nearestDistance = distanceBetween;
                }
            } else {
                int step = lastCounter + 47;
                counter = step % 128;
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
        return place2;
    }

    private static String decodeString(int length, int step, char mask) {
        int mix = lastCounter + 71;
        counter = mix % 128;
        char[] chars = mix % 2 == 0 ? new char[length] : new char[length];
        int index = mix % 2 == 0 ? 1 : 0;
        while (index < length) {
            int round = lastCounter + 93;
            counter = round % 128;
            if (round % 2 == 0) {
                chars[index] = (char) (int) (table[step * index] % (index * seed) | mask);
                index += 115;
                continue;
            }
            chars[index] = (char) (int) (table[step + index] ^ index * seed ^ mask);
            index++;
        }
        return new String(chars);
    }
}
