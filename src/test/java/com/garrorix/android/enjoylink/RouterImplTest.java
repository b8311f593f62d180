/*
 * Builds a Router over a two-entry registry and checks the intents it returns. A known link
 * targets its activity with the query as extras. A login-only link sends guests to the default
 * intent. An unknown link goes to the fallback.
 */
package com.garrorix.android.enjoylink;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.garrorix.android.enjoylink.types.JsonConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RouterImplTest {

    /**
     * Empty activities used only as component names; nothing is launched.
     */
    static class RefundScreen extends Activity {
    }

    static class OrdersScreen extends Activity {
    }

    static class LoginScreen extends Activity {
    }

    static class ErrorScreen extends Activity {
    }

    /**
     * loggedIn is captured by the login checker, so each router has a fixed login state.
     */
    private Router router(final boolean loggedIn) {
        final Map<String, RouteTarget> table = new HashMap<>();
        // Keys carry no query, so the router must strip the query before calling find.
        table.put("enjoyapp://order/refund", new RouteTarget(RefundScreen.class, false));
        table.put("enjoyapp://order/list", new RouteTarget(OrdersScreen.class, true));
        RouteRegistry registry = new RouteRegistry() {
            @Override
            public RouteTarget find(String path) {
                return table.get(path);
            }

            @Override
            public Set<String> keys() {
                return Collections.unmodifiableSet(table.keySet());
            }
        };
        return RouterBuilderImpl.with(RuntimeEnvironment.getApplication())
                .withRegistry(registry)
                .withLoginChecker(() -> loggedIn)
                .withFallbackFactory(new Router.IntentFactory() {
                    @Override
                    public Intent createIntent(String path) {
                        return new Intent(RuntimeEnvironment.getApplication(), ErrorScreen.class);
                    }

                    @Override
                    public Intent createDefaultIntent() {
                        return new Intent(RuntimeEnvironment.getApplication(), LoginScreen.class);
                    }
                })
                .build();
    }

    @Test
    public void knownLinkOpensItsTargetWithItsQueries() {
        Intent intent = router(false).route("enjoyapp://order/refund?order_id=12");

        assertEquals(RefundScreen.class.getName(), intent.getComponent().getClassName());
        // The query value arrives as an extra that JsonConverter reads as the long 12.
        assertEquals(12L, JsonConverter.getLong(intent.getExtras(), "order_id", 0L));
        // The full link, query included, is kept on the intent.
        assertEquals("enjoyapp://order/refund?order_id=12", EnjoyLinkUtils.getPath(intent));
    }

    @Test
    public void loginOnlyLinkSendsGuestsToLogin() {
        // Same link in two login states: logged out yields LoginScreen, logged in yields the
        // OrdersScreen target.
        assertEquals(LoginScreen.class.getName(),
                router(false).route("enjoyapp://order/list").getComponent().getClassName());
        assertEquals(OrdersScreen.class.getName(),
                router(true).route("enjoyapp://order/list").getComponent().getClassName());
    }

    @Test
    public void unknownLinkFallsBack() {
        // An unknown link falls back even when the user is logged in.
        assertEquals(ErrorScreen.class.getName(),
                router(true).route("enjoyapp://no/such/page").getComponent().getClassName());
    }
}
