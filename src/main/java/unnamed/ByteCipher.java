package unnamed;

import java.security.GeneralSecurityException;

/**
 * Ciphers encrypting and decrypting bytes.
 */
public interface ByteCipher {

    /**
     * Encrypt plaintext using this {@code ByteCipher}.
     * 
     * @param plaintext The plaintext to encrypt.
     *        
     * @return The ciphertext.
     */
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;

    /**
     * Decrypt ciphertext using this {@code ByteCipher}.
     * 
     * @param ciphertext The ciphertext to decrypt.
     *        
     * @return The plaintext.
     */
    byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException;

}
