package mobi.ixtevan.raylibrary.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belreren.beitmisk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import mobi.ixtevan.raylibrary.testing.AppDriver;
import mobi.ixtevan.raylibrary.testing.AppTestRunner;
import stubs.backend.Backend;

/** Ordering food from the home tile: the restaurants and one restaurant's menu. */
@RunWith(AppTestRunner.class)
public class FoodTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.withDefaultSeed().start(Backend.DEFAULT_PORT);
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void opensARestaurantsMenu() {
        Activity restaurants = EventsTest.openFeature("food_delivery_2");
        RecyclerView list = AppDriver.view(restaurants, R.id.recyclerView_main_list);
        AppDriver.waitFor("two restaurants", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals("Lobby Cafe", ((TextView) list.getChildAt(0).findViewById(R.id.textView_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.relativeLayout_item).performClick();
        Activity menu = AppDriver.start(AppDriver.nextStarted(restaurants));
        RecyclerView items = AppDriver.view(menu, R.id.recyclerView_food_items);
        AppDriver.waitFor("the two drinks", () -> items.getAdapter().getItemCount() == 2 && items.getChildCount() > 0);
        TextView name = items.getChildAt(0).findViewById(R.id.textView_title);
        assertEquals(backend.store().find("food_items", 1).get("name").getAsString(), name.getText().toString());
    }
}
