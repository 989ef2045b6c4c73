package weldevex.storagenetwork.legacy;

import java.nio.file.Files;

import weldevex.storagenetwork.legacy.api.StorageNetworkPlugin;

import org.junit.Test;

public class PluginTest {
	@StorageNetworkPlugin
	public static class NotAPlugin {
	}

	@Test(expected = IllegalStateException.class)
	public void aPluginThatIsNoLegacyPluginStopsStartUp() throws Exception {
		host.Loader.start(StorageNetwork.class, Files.createTempDirectory("config").toFile(), NotAPlugin.class.getName());
	}
}
