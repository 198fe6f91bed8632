/*
 * Robolectric tests of the mall's Shop tab. Each test signs a fresh account into the mall, opens
 * the tab and waits for the unfiltered goods list. It then narrows the list by a category chip or
 * by a city picked on another screen. Finally it checks that one known item drops out and another
 * stays. Both tests use the same seeded goods, so the item that must vanish is the same in each.
 */
package com.syderen.xmb.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.fragment.NewShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall's Shop tab: its goods, narrowed to the category or the city picked on it. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {

    @Test
    public void aPickedCategoryShowsOnlyItsGoods() {
        MallMainActivity mall = Screens.signInToTheMall("13700001901");
        Screens.openTab(mall, R.id.rb_shop);
        // The unfiltered list must be loaded first, or the later wait for this item to disappear
        // would pass before any filtering ran.
        Screens.awaitOrFail(() -> Screens.find("育肥牛精补料 40kg") != null);
        // This is position 2 of the category strip, asserted below to be 兽药.
        View veterinary = Screens.boundRow(mall.findViewById(R.id.rv_class), 2); // the strip: 推荐, then the shop's categories
        assertEquals("兽药", Screens.text(veterinary, R.id.tv_className));
        Screens.tap(veterinary.findViewById(R.id.cv_root));
        // The feed item leaving the list shows that the filtered result has been bound.
        Screens.awaitOrFail(() -> Screens.find("育肥牛精补料 40kg") == null);
        assertNotNull(Screens.find("牛羊驱虫药 100ml"));
    }

    /** A city picked on the tab (SelectCityActivity) shows the goods of the stores there only. */
    @Test
    public void aPickedCityShowsItsStoresGoods() {
        MallMainActivity mall = Screens.signInToTheMall("13700001902");
        Screens.openTab(mall, R.id.rb_shop);
        Screens.awaitOrFail(() -> Screens.find("育肥牛精补料 40kg") != null);
        // The city label is in the NewShopFragment's own view, so it is looked up there; get()
        // throws if no such fragment is attached.
        View city = mall.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewShopFragment).findFirst().get().getView().findViewById(R.id.tv_city);
        Screens.pickIn(mall, city, cities -> Screens.tap("通辽市"));
        Screens.awaitOrFail(() -> Screens.find("育肥牛精补料 40kg") == null);
        assertNotNull(Screens.find("牛羊驱虫药 100ml"));
    }
}
