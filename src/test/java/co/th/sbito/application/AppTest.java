package co.th.sbito.application;

import org.junit.After;
import org.koin.core.context.GlobalContextExtKt;

/** Base of the Robolectric tests: each test's Application starts Koin, which outlives it in the sandbox. */
public abstract class AppTest {
    @After
    public void stopKoin() {
        GlobalContextExtKt.stopKoin();
    }
}
