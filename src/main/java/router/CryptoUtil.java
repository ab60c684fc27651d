/*
 * Static helpers for the router login: AES-CBC with PKCS5 padding, Base64 and hex encoding,
 * MessageDigest hex digests such as MD5, random hex nonces, and RSA PKCS#1 encryption from a hex
 * modulus and exponent. Text is turned into bytes as UTF-8 before it is encoded or hashed.
 * randomNonce draws from the one shared SecureRandom, and digestHex, md5 and rsaEncrypt all
 * produce their output through toHex.
 */
package router;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.devices.ui.Strings;
import kotlin.Result;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class CryptoUtil {
    /**
     * Shared by every randomNonce call.
     */
    public static final SecureRandom random = new SecureRandom();

    /**
     * key must be 16, 24 or 32 bytes and iv 16 bytes, or init throws. Encrypting always pads, so
     * 16 input bytes give 32 output bytes. Decrypting with the wrong key usually fails in doFinal
     * with BadPaddingException.
     */
    public static byte[] aes(byte[] data, byte[] key, byte[] iv, boolean encrypt) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iv, "iv");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] output = cipher.doFinal(data);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(output, "doFinal(...)");
        return output;
    }

    /**
     * Uses standard padded Base64, so "ab" gives "YWI=".
     */
    public static String base64(String s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        Base64.Encoder encoder = Base64.getEncoder();
        byte[] bytes = s.getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String encoded = encoder.encodeToString(bytes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
        return encoded;
    }

    /**
     * input is encoded with kotlin.text.Charsets.UTF_8 before hashing, so the same text in another charset yields a
     * different digest.
     */
    public static String digestHex(String algorithm, String input) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        byte[] bytes = input.getBytes(kotlin.text.Charsets.UTF_8);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] digest = messageDigest.digest(bytes);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return toHex(digest);
    }

    /**
     * Writes two lowercase hex digits per byte with no separator. Negative bytes print as
     * unsigned, so {0x0a, (byte) 0xff} gives "0aff", and an empty array gives an empty string.
     */
    public static String toHex(byte[] bytes) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("");
        int count = 0;
        for (byte b : bytes) {
            count++;
            if (count > 1) {
                sb.append("");
            }
            sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        sb.append("");
        return sb.toString();
    }

    /**
     * Returns 32 lowercase hex characters, the 16-byte MD5 digest of the UTF-8 text.
     */
    public static String md5(String s) throws IOException, NoSuchAlgorithmException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        return digestHex("MD5", s);
    }

    // Sixteen random lowercase hex characters.
    public static String randomNonce() {
        // until(0, 16) covers 0 to 15, so the loop runs 16 times; the index itself is discarded.
        IntRange range = RangesKt.until(0, 16);
        ArrayList chars = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            ((IntIterator) it).nextInt();
            chars.add(Character.valueOf("0123456789abcdef".charAt(random.nextInt(16))));
        }
        return collections.CollectionUtils.joinToString(chars, "", null, null, null, 62);
    }

    /**
     * Builds an RSA public key from the two hex strings and encrypts data with PKCS#1 v1.5
     * padding. It returns hex twice the modulus byte length, for example 256 characters for a
     * 1024-bit modulus. data may be at most the modulus length minus 11 bytes.
     */
    public static String rsaEncrypt(String modulusHex, String exponentHex, byte[] data) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modulusHex, "modulusHex");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exponentHex, "exponentHex");
            Object keyResult;
            try {
                keyResult = KeyFactory.getInstance("RSA")
                        .generatePublic(new RSAPublicKeySpec(new BigInteger(modulusHex, 16),
                        new BigInteger(exponentHex, 16)));
            } catch (Throwable th) {
                keyResult = kotlin.ResultKt.createFailure(th);
            }
            // Any failure while reading the key, such as a non-hex modulus, becomes a
            // RouterErrorException; cipher errors after this point pass through unchanged.
            if (keyResult instanceof Result.Failure) {
                throw new RouterErrorException(Strings.message("The router sent an encryption key that couldn't be read."));
            }
            PublicKey key = (PublicKey) keyResult;
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encrypted, "doFinal(...)");
            return toHex(encrypted);
        } catch (Throwable th) {
            // Rethrows the original Throwable as it is, so checked exceptions escape even though
            // the method declares none.
            throw sneakyRethrow(th);
        }
    }

    /**
     * The cast to T is erased, so thrown leaves unchanged. The method never returns; its
     * RuntimeException return type only lets callers write throw in front of it.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
