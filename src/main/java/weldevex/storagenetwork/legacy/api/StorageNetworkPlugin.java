/*
 * Runtime-visible marker for plugin classes found at load.
 */
package weldevex.storagenetwork.legacy.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface StorageNetworkPlugin {
}
