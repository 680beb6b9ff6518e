/*
 * Wraps streams in AES-GCM encryption or decryption with a key derived by PBKDF2 from a password
 * string. encryptStream picks a fresh salt and IV, writes them ahead of the ciphertext and returns
 * the encrypting stream. decryptStream reads the same 28-byte header back and derives the key the
 * same way. Both ends must pass the same password and cipherType, because cipherType chooses the
 * key length.
 */
package app.devicehealth;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cipher streams of an encrypted Smart Switch backup. The key is derived from the session key
 * (PBKDF2, a random salt), and the stream is AES/GCM, so a wrong session key fails the read. The
 * salt and IV head the encrypted stream. The cipher type is the request's SECURITY_LEVEL: 0 a
 * 128-bit key, any other level a 256-bit key.
 */
public final class CryptoStreams {
    /**
     * Header layout is 16 salt bytes then 12 IV bytes, 28 in all; both stream methods rely on
     * these lengths agreeing.
     */
    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    private static final int ITERATIONS = 10000;

    public final int kind;

    public CryptoStreams(int kind) {
        this.kind = kind;
    }

    private static SecretKeySpec deriveKey(String password, byte[] salt, int cipherType) throws GeneralSecurityException {
        // For example, cipherType 0 gives a 128-bit (16-byte) key, while 1, 2 or a negative value
        // all give a 256-bit (32-byte) key.
        int keyBits = cipherType == 0 ? 128 : 256;
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, keyBits);
        // The same password, salt and cipherType always give the same key, which is what lets
        // decryptStream derive it again from the stored salt.
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }

    /** Writes the salt and IV to out and returns the stream that encrypts into it; null on failure. */
    public OutputStream encryptStream(OutputStream out, String password, int cipherType) {
        try {
            SecureRandom random = new SecureRandom();
            byte[] salt = new byte[SALT_LENGTH];
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(salt);
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(password, salt, cipherType), new GCMParameterSpec(128, iv));
            out.write(salt);
            out.write(iv);
            // The GCM tag is written only when the returned stream is closed, so callers must
            // close this stream, not just the underlying one.
            return new CipherOutputStream(out, cipher);
        } catch (GeneralSecurityException | IOException e) {
            Log.e("GG.DA.BnrCrypto", "encryptStream err", e);
            // If a header write failed, out may already hold the salt before null is returned.
            return null;
        }
    }

    /** Reads the salt and IV from in and returns the stream that decrypts the rest; null on failure. */
    public static InputStream decryptStream(InputStream in, String password, int cipherType) {
        try {
            // The salt is read before the IV, mirroring the write order in encryptStream.
            byte[] salt = readFully(in, SALT_LENGTH);
            byte[] iv = readFully(in, IV_LENGTH);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, deriveKey(password, salt, cipherType), new GCMParameterSpec(128, iv));
            // Key and IV problems fail here. Whether the password was right is known only when the
            // stream is read to its end, where the GCM tag is checked.
            return new CipherInputStream(in, cipher);
        } catch (GeneralSecurityException | IOException e) {
            Log.e("GG.DA.BnrCrypto", "decryptStream err", e);
            return null;
        }
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        // Loops because read may return fewer bytes than asked; for example, a 16-byte salt can
        // arrive as 10 bytes and then 6.
        while (offset < length) {
            int read = in.read(bytes, offset, length - offset);
            // A stream shorter than the 28-byte header ends here; decryptStream catches this
            // IOException and returns null.
            if (read < 0) {
                throw new IOException("short header");
            }
            offset += read;
        }
        return bytes;
    }
}
