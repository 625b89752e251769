package cafe.adriel.satchel.storer.encryptedfile;

public final class R {
	private R() {}
}
