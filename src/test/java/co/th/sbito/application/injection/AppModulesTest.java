/*
 * Resolves every definition in the app's Koin modules against the context that the test
 * Application starts, so any definition whose dependencies cannot be built fails by name. It also
 * pins which SharedPreferences the graph provides. Koin is stopped afterwards so the next
 * Application can start it again.
 */
package co.th.sbito.application.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
public class AppModulesTest {
    @After
    public void tearDown() {
        GlobalContextExtKt.stopKoin();
    }

    @Test
    public void everyDefinitionTheAppStartsWithResolves() {
        Koin koin = GlobalContext.INSTANCE.get();
        for (Module module : AppModulesKt.getAppModules()) {
            for (BeanDefinition<?> definition : module.getDefinitions()) {
                // Each definition is fetched by its primary type and qualifier; the assertion
                // message is the definition's text, which names the one that failed.
                assertNotNull(definition.toString(), koin.get(definition.getPrimaryType(), definition.getQualifier(), null));
            }
        }
        // the app's plain preferences file: SecureSharedPreference's store
        Application app = RuntimeEnvironment.getApplication();
        // The same instance is expected because getSharedPreferences returns one cached object per
        // file name.
        assertSame(app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE),
                koin.get(JvmClassMappingKt.getKotlinClass(SharedPreferences.class), null, null));
    }
}
