package weldevex.storagenetwork.legacy;

/** The collector's pickup handler is not written yet. */
public class RemoteEvents {
}
