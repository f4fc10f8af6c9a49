/*
 * Performs RSA public-key encryption and private-key decryption with PKCS#1 v1.5 padding,
 * splitting input into blocks because one RSA operation takes only a bounded amount of data. The
 * three encrypt methods differ in key source (raw X.509 bytes, a Base64 X.509 string, or the
 * built-in key constant) and in returning raw bytes or Base64 text. Key pairs from
 * generateRSAKeyPair can be exported with getPublicKey and getPrivateKey as the X.509 and PKCS#8
 * bytes the other methods parse.
 */
package com.welrirel.fxc.api.login.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * @Description:RSA加密
 */
public class RsaUtil {
	
	/**
	 * PKCS1Padding costs 11 bytes per block, so a 1024-bit (128-byte) key takes at most 128 - 11 =
	 * 117 plaintext bytes, matching MAX_ENCRYPT_BLOCK.
	 */
	private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding"; 

	/**
	 * RSA最大加密明文大小
	 */
	private static final int MAX_ENCRYPT_BLOCK = 117;

	/**
	 * RSA最大解密密文大小
	 */
	private static final int MAX_DECRYPT_BLOCK = 128;
	
	/** 
	 * 公钥加密
	 * 
	 * @param destData
	 * @param publicKey
	 * @return
	 * @throws Exception
	 */
	public static byte[] encryptByPublicKey(String destData, byte[] publicKey) throws Exception {

		// getBytes() uses the platform default charset, so the decrypting side must decode with
		// the same one.
		byte[] data = destData.getBytes();
		// 得到公钥对象
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PublicKey keyPublic = keyFactory.generatePublic(keySpec);
	    Cipher cipher = Cipher.getInstance(TRANSFORMATION);  
	    cipher.init(Cipher.ENCRYPT_MODE, keyPublic);  
		        
		int inputLen = data.length;  
        ByteArrayOutputStream out = new ByteArrayOutputStream();  
        int offSet = 0;  
        byte[] cache;  
        int i = 0;  
        // 对数据分段加密  
        while (inputLen - offSet > 0) {  
            // Full 117-byte chunks are encrypted until the rest fits; for example 300 bytes become
            // chunks of 117, 117 and 66, each giving one ciphertext block appended to out.
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {  
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);  
            } else {  
                cache = cipher.doFinal(data, offSet, inputLen - offSet);  
            }  
            out.write(cache, 0, cache.length);  
            i++;  
            // The offset is recomputed from the chunk count rather than incremented, giving 0,
            // 117, 234 and so on.
            offSet = i * MAX_ENCRYPT_BLOCK;  
        }  
        byte[] encryptedData = out.toByteArray();  
        out.close();  
		return encryptedData;
	}
	/**
	 * Same chunked encryption as encryptByPublicKey, but the key arrives as Base64 text and the
	 * result is returned as Base64 text.
	 */
	public static String encrypt(String destData, String keyMap) throws Exception {

		byte[] data = destData.getBytes();

		byte[] incodeBytes = Base64Utils.decode(keyMap);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(incodeBytes);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PublicKey keyPublic = keyFactory.generatePublic(keySpec);

		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, keyPublic);

		int inputLen = data.length;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int offSet = 0;
		byte[] cache;
		int i = 0;
		// 对数据分段加密
		while (inputLen - offSet > 0) {
			if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
				cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
			} else {
				cache = cipher.doFinal(data, offSet, inputLen - offSet);
			}
			out.write(cache, 0, cache.length);
			i++;
			offSet = i * MAX_ENCRYPT_BLOCK;
		}
		byte[] encryptedData = out.toByteArray();
		out.close();
		return Base64Utils.encode(encryptedData);
	}
	/** 
	 * 私钥解密
	 * 
	 * @param encryptedData
	 * @param privateKey
	 * @return
	 * @throws Exception
	 */
	public static byte[] decryptByPrivateKey(byte[] encryptedData, byte[] privateKey) throws Exception {
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKey);

		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PrivateKey privateK = keyFactory.generatePrivate(keySpec);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);

		cipher.init(Cipher.DECRYPT_MODE, privateK);
		// Each ciphertext block is as long as the modulus in bytes, rounded up: a 1024-bit key
		// gives (1024 + 7) / 8 = 128, so input is decrypted 128 bytes at a time.
		int blockSize = (((RSAPrivateKey) privateK).getModulus().bitLength() + 7) / 8;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int offSet = 0; offSet < encryptedData.length; offSet += blockSize) {
			byte[] cache = cipher.doFinal(encryptedData, offSet, Math.min(blockSize, encryptedData.length - offSet));
			out.write(cache, 0, cache.length);
		}
		byte[] decryptedData = out.toByteArray();
		out.close();
		return decryptedData;
	}
	
	
	/** 
	 * 生成密钥对(公钥和私钥) 
	 * 
	 * @return
	 * @throws NoSuchAlgorithmException
	 */
	public static KeyPair generateRSAKeyPair(int keyLength) throws NoSuchAlgorithmException {
		// 密钥对生成器
		KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
		// keyLength sets the modulus size in bits; the fixed 117-byte chunk used by
		// encryptByPublicKey and encrypt matches a 1024-bit key.
		keyPairGenerator.initialize(keyLength);
		return keyPairGenerator.genKeyPair();
	}

	/** 
	 * 获取公钥
	 * 
	 * @param keyPair
	 * @return
	 */
	public static byte[] getPublicKey(KeyPair keyPair) {
		RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
		return publicKey.getEncoded();
	}
	
	/** 
	 * 获取密钥
	 * 
	 * @param keyPair
	 * @return
	 */
	public static byte[] getPrivateKey(KeyPair keyPair){
		
		RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
		return  privateKey.getEncoded();
	}


	/**
	 * Base64 X.509 public key read only by encrypt256; the \n inside it is part of the string
	 * handed to Base64Utils.decode.
	 */
	private static final String BossRsaPublicKey ="MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAOgXypBQgjdCNPIcvMqd38zQCE6UQkWw\n" +
			"S7S+HGKsHOxb2ROVGOOJIQkJI/raqdK4hzjPim4u6/fLw1gMfaXYa0UCAwEAAQ==";
	public static String encrypt256(String destData) throws Exception {
		byte[] data = destData.getBytes();
		// 得到公钥对象
		byte[] incodeBytes = Base64Utils.decode(BossRsaPublicKey);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(incodeBytes);
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");
		PublicKey keyPublic = keyFactory.generatePublic(keySpec);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, keyPublic);

		int inputLen = data.length;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int offSet = 0;
		byte[] cache;
		int i = 0;
		// Unlike the other encrypt methods, the chunk size comes from this key: modulus bytes
		// minus 11 for PKCS#1 padding, so 1024 bits would give 128 - 11 = 117.
		int maxBlock = ((RSAPublicKey) keyPublic).getModulus().bitLength() / 8 - 11;
		// 对数据分段加密
		while (inputLen - offSet > 0) {
			if (inputLen - offSet > maxBlock) {
				cache = cipher.doFinal(data, offSet, maxBlock);
			} else {
				cache = cipher.doFinal(data, offSet, inputLen - offSet);
			}
			out.write(cache, 0, cache.length);
			i++;
			offSet = i * maxBlock;
		}
		byte[] encryptedData = out.toByteArray();
		out.close();
		return Base64Utils.encode(encryptedData);
	}
}
