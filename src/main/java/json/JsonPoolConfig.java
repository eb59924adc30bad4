/*
 * Reads the pool size once, at class load, from the kotlinx.serialization.json.pool.size system
 * property, and falls back to 2097152.
 */
package json;

import checks.Checks;

import text.StringUtils;

import com.google.android.gms.internal.measurement.Z1_2;

import results.Failure;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object objD;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            Checks.requireExpression(property, "getProperty(...)");
            objD = StringUtils.toIntResult(property);
        } catch (Throwable th) {
            objD = Z1_2.d(th);
        }
        // Any Failure result, whether from the parse or from the catch branch via Z1_2.d, leaves
        // num null and selects the default.
        Integer num = (Integer) (objD instanceof Failure ? null : objD);
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
