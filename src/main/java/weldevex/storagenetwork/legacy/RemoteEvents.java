package weldevex.storagenetwork.legacy;

/** Will hold the collector remote's pickup handler; not written yet. */
public class RemoteEvents {
}
