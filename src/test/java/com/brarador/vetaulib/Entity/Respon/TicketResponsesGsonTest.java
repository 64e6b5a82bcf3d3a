/*
 * Reads train, bus and movie replies with one shared Gson and checks the fields they expose. The
 * movie test writes the static AppConfig4.billInfo, whose request language decides which film name
 * getName returns. An @After step clears that value so the state does not leak into other tests.
 */
package com.brarador.vetaulib.Entity.Respon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ui.AppConfig4;

import com.brarador.vexemphim.entity.respon.FilmRespon;
import com.brarador.vexerelib.Entity.Respon.TripListRespon;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

/** The train, bus and movie answers read by Gson through their own field names. */
public class TicketResponsesGsonTest {

    private final Gson gson = new Gson();

    @After
    public void clearMovieSession() {
        // This runs after every test, even a failing one, because billInfo is static and outlives
        // the test instance.
        AppConfig4.billInfo = null;
    }

    @Test
    public void trainSearchReadsOutboundTrainsAndLeavesReturnEmptyOnOneWay() {
        // The reply nests data twice: the outer data object holds the session, and the inner one,
        // read into respon.data.Data, holds the query id and the trains. No dsTauVe key is sent,
        // as for a one-way trip.
        SearchJourneyRespon respon = gson.fromJson("{\"code\":\"00\",\"data\":{\"serviceSessionId\":\"s\",\"data\":{\"doQueryId\":\"q1\","
                + "\"dsTauDi\":[{\"macTau\":\"SE1\",\"gioDi\":\"19:25\",\"durationMinute\":1950,\"tenGaDi\":\"Ha Noi\"}]}}}", SearchJourneyRespon.class);
        assertEquals("00", respon.code);
        SearchJourneyRespon.Train train = respon.data.Data.dsTauDi.get(0);
        assertEquals("SE1", train.macTau);
        assertEquals("19:25", train.gioDi);
        assertEquals(1950, train.durationMinute);
        assertEquals("q1", respon.data.Data.doQueryId);
        // With no return leg in the JSON the return list is null, not empty, so code reading
        // dsTauVe has to handle null.
        assertNull(respon.data.Data.dsTauVe);
    }

    @Test
    public void busTripListReadsTheRouterList() {
        TripListRespon respon = gson.fromJson("{\"data\":{\"phone\":\"0900\",\"router\":[{\"departureTime\":\"07:30\",\"duration\":90,"
                + "\"fareOriginal\":\"250000\",\"fareDiscount\":\"0\",\"eating_fare\":20000,\"companyName\":\"A\"}],\"carTypes\":[\"bed\"]}}", TripListRespon.class);
        // The JSON key router fills routerList, and the numeric duration and eating_fare are
        // compared as ints.
        assertEquals("07:30", respon.data.routerList.get(0).departureTime);
        assertEquals(90, respon.data.routerList.get(0).duration);
        assertEquals(20000, respon.data.routerList.get(0).eating_fare);
        assertEquals("bed", respon.data.carTypes.get(0));
    }

    @Test
    public void filmNameFollowsTheMovieSessionLanguage() {
        FilmRespon respon = gson.fromJson("{\"data\":{\"film\":[{\"filmId\":\"f1\",\"name\":\"Ten phim\",\"nameEn\":\"Film name\","
                + "\"book_service_id\":\"b\"}]}}", FilmRespon.class);
        FilmRespon.FilmObj film = respon.data.film.get(0);
        assertEquals("b", film.book_service_id);
        // BillInfo is built from a host and a phone string; its request then carries the language
        // that getName reads.
        AppConfig4.billInfo = new AppConfig4.BillInfo("host", "0900");
        AppConfig4.billInfo.request.setLanguage("en");
        // With language en, getName gives nameEn; with vi it gives name, the Vietnamese title.
        assertEquals("Film name", film.getName());
        AppConfig4.billInfo.request.setLanguage("vi");
        assertEquals("Ten phim", film.getName());
    }
}
