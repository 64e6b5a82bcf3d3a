package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthViewModelTest {

    /** The city list the order screen loads: the answer, read by Gson through its own names, reaches citiesResult. */
    @Test
    public void cityJobPostsTheCitiesTheServiceReturns() {
        ShippingZoneList answer = new Gson().fromJson(
                "{\"code\":\"00\",\"data\":{\"listCitys\":[{\"id\":1,\"districtName\":\"Ha Noi\"}]}}", ShippingZoneList.class);
        // The proxy returns the same parsed answer from every ResourceFetcher method, so the test
        // holds whichever method the job calls.
        ResourceFetcher repository = (ResourceFetcher) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ResourceFetcher.class}, (proxy, method, args) -> answer);
        AuthViewModel vm = new AuthViewModel(repository);

        RequestViewModel.launchRequest(vm, new AuthViewModel.SendRequestJob(vm, null), null);
        // Idling the main looper delivers the LiveData values that the job posted, before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle();

        ShippingZone city = vm.citiesResult.getValue().data.cities.get(0);
        // The JSON key "id" arrives as zoneId, checked as the long value 1.
        assertEquals(1L, city.zoneId);
        assertEquals("Ha Noi", city.districtName);
        assertFalse(vm.loading.getValue());
    }
}
