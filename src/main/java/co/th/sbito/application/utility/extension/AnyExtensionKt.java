/*
 * Kotlin extension helpers for running blocks conditionally and for chaining handlers on results.
 * The scope helpers gate a block: debugScope and uatScope check the block and drop it,
 * releaseScope and productionScope run it, and sdkScope picks one of two blocks by the device SDK
 * level. Each onSuccess and onError overload returns its receiver unchanged, so calls chain, as in
 * result.onSuccess { }.onError { }. For BaseResult the test is the error field against NONE, for
 * DataSourceResult the isSuccess flag; setLiveDataIfSuccess posts a result's data to a
 * MutableLiveData.
 */
package co.th.sbito.application.utility.extension;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import co.th.sbito.application.manager.api.ResponseErrorType;
import co.th.sbito.application.model.base.BaseResult;

import kotlin.Unit;

import java.util.List;

import app.result.DataSourceResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class AnyExtensionKt {
    public static final <T> void uatScope(T t, Function1<? super T, Unit> block) {
        // Block is not run in this build.
        Intrinsics.checkNotNullParameter(block, "block");
    }

    /**
     * Uses the runtime class, so a subclass instance held as its supertype yields the subclass
     * KClass; t must not be null.
     */
    public static final <T> KClass<?> getKClass(T t) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        return Reflection.getOrCreateKotlinClass(t.getClass());
    }

    /**
     * Exactly one block runs and its value is returned. With preferSdk 26, an SDK 29 or SDK 26
     * device runs the first block, since the test is inclusive, and an SDK 24 device runs the
     * second.
     */
    public static final <T> T sdkScope(int preferSdk, Function0<? extends T> sdkEqualOrMoreThanPreferSDk, Function0<? extends T> sdkLessThanPreferSDk) {
        Intrinsics.checkNotNullParameter(sdkEqualOrMoreThanPreferSDk, "sdkEqualOrMoreThanPreferSDk");
        Intrinsics.checkNotNullParameter(sdkLessThanPreferSDk, "sdkLessThanPreferSDk");
        if (Build.VERSION.SDK_INT >= preferSdk) {
            return sdkEqualOrMoreThanPreferSDk.invoke();
        } else {
            return sdkLessThanPreferSDk.invoke();
        }
    }

    /**
     * Runs block with t as its argument on every call, with no condition.
     */
    public static final <T> void releaseScope(T t, Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke(t);
    }

    public static final <T> void productionScope(T t, Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke(t);
    }

    public static final void debugScope(Function0<Unit> block) {
        // Block is not run in this build.
        Intrinsics.checkNotNullParameter(block, "block");
    }

    public static final <T> void debugScope(T t, Function1<? super T, Unit> block) {
        // Block is not run in this build.
        Intrinsics.checkNotNullParameter(block, "block");
    }

    public static final void uatScope(Function0<Unit> block) {
        // Block is not run in this build.
        Intrinsics.checkNotNullParameter(block, "block");
    }

    public static final void releaseScope(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke();
    }

    public static final void productionScope(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke();
    }

    /**
     * Calls func with the error only when it is not NONE; with the BaseResult onSuccess, exactly
     * one of the two handlers fires for a given result.
     */
    public static final BaseResult<?> onError(BaseResult<?> baseResult, Function1<? super ResponseErrorType, Unit> func) {
        Intrinsics.checkNotNullParameter(baseResult, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        if (baseResult.getError() != ResponseErrorType.NONE) {
            func.invoke(baseResult.getError());
        }
        return baseResult;
    }

    public static final List<?> onError(List<?> list, Function1<? super ResponseErrorType, Unit> func) {
        // A list carries no error state, so func is never called.
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        return list;
    }

    /**
     * func runs on every call, including for an empty list; the receiver is returned cast to
     * List<T>.
     */
    public static final <T> List<T> onSuccess(List<? extends T> list, Function1<? super List<? extends T>, Unit> func) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        func.invoke(list);
        return (List<T>) list;
    }

    public static final <T> BaseResult<T> onSuccess(BaseResult<T> baseResult, Function1<? super BaseResult<T>, Unit> func) {
        Intrinsics.checkNotNullParameter(baseResult, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        if (baseResult.getError() == ResponseErrorType.NONE) {
            func.invoke(baseResult);
        }
        return baseResult;
    }

    /**
     * Tests the isSuccess flag; the DataSourceResult onError tests the same flag negated, so the
     * two never both fire.
     */
    public static final <T> DataSourceResult<T> onSuccess(DataSourceResult<T> dataSourceResult, Function1<? super DataSourceResult<T>, Unit> func) {
        Intrinsics.checkNotNullParameter(dataSourceResult, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        if (dataSourceResult.isSuccess) {
            func.invoke(dataSourceResult);
        }
        return dataSourceResult;
    }

    /**
     * Success here means a response code of exactly 200, not the error field that onSuccess reads,
     * so a result with code 201 and error NONE leaves the LiveData unchanged. setValue must run on
     * the main thread, and a null data value is still set.
     */
    public static final <T> void setLiveDataIfSuccess(BaseResult<T> baseResult, MutableLiveData<T> mutableLiveData) {
        Intrinsics.checkNotNullParameter(baseResult, "<this>");
        Intrinsics.checkNotNullParameter(mutableLiveData, "data");
        if (baseResult.getResponseCode() == 200) {
            mutableLiveData.setValue(baseResult.getData());
        }
    }

    public static final <T> DataSourceResult<T> onError(DataSourceResult<T> dataSourceResult, Function1<? super DataSourceResult<T>, Unit> func) {
        Intrinsics.checkNotNullParameter(dataSourceResult, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        if (!dataSourceResult.isSuccess) {
            func.invoke(dataSourceResult);
        }
        return dataSourceResult;
    }
}
