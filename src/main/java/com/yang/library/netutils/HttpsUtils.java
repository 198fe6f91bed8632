/*
 * Builds a TLS SSLSocketFactory together with the X509TrustManager behind it, from an optional
 * client key store, optional trusted certificate streams or a caller-supplied trust manager. Every
 * public getSslSocketFactory overload forwards to getSslSocketFactoryBase. That method asks
 * prepareKeyManager and prepareTrustManager for managers and, when no trust manager was given,
 * takes the first X509 one from the certificates or from the platform default store. The static
 * sType, set before a call, decides the client key store format.
 */
package com.yang.library.netutils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 功能：管理HTTPS证书验证
 */

public class HttpsUtils {
  // 0 使用 BKS 格式的客户端证书，其他值使用 PKCS12
  public static int sType = 0;


  /**
   * Result pair built from exactly this trust manager, so a client configured with both makes
   * matching trust decisions.
   */
  public static class SSLParams {

    public SSLSocketFactory sSLSocketFactory;

    public X509TrustManager trustManager;
  }

  /**
   * 不校验任何证书的TrustManager
   */
  public static X509TrustManager UnSafeTrustManager = new X509TrustManager() {
    @Override
    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType)
        throws CertificateException {
    }

    @Override
    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType)
        throws CertificateException {
    }

    @Override
    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
      return new java.security.cert.X509Certificate[0];
    }
  };

  /**
   * 不校验主机名的HostnameVerifier
   */
  public static HostnameVerifier UnSafeHostnameVerifier = new HostnameVerifier() {
    @Override
    public boolean verify(String hostname, SSLSession session) {
      return true;
    }
  };

  /**
   * 获取SSLSocketFactory和TrustManager
   */
  public static SSLParams getSslSocketFactory() {
    // With no client key and no certificates, trust falls through to the platform default store.
    return getSslSocketFactoryBase(null, null, null);
  }

  /**
   * 获取SSLSocketFactory和TrustManager
   *
   * @param trustManager 自定义TrustManager
   */
  public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
    // The given manager is used as is, and no key managers are created.
    return getSslSocketFactoryBase(trustManager, null, null);
  }

  /**
   * 获取SSLSocketFactory和TrustManager
   *
   * @param certificates 信任的服务端证书
   */
  public static SSLParams getSslSocketFactory(InputStream... certificates) {
    // Each stream becomes one trusted certificate and is closed after reading.
    return getSslSocketFactoryBase(null, null, null, certificates);
  }

  /**
   * 获取SSLSocketFactory和TrustManager
   *
   * @param bksFile           客户端证书文件
   * @param password          证书密码
   * @param certificates      证书
   */
  public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
    // Combines a client key with trusted certificates; if either bksFile or password is null, the
    // key part is skipped without error.
    return getSslSocketFactoryBase(null, bksFile, password, certificates);
  }

  /**
   * 获取SSLSocketFactory和TrustManager
   *
   * @param trustManager      自定义TrustManager
   * @param bksFile           客户端证书文件
   * @param password          证书密码
   */
  public static SSLParams getSslSocketFactory(InputStream bksFile, String password, X509TrustManager trustManager) {
    // No certificate streams are passed, so the supplied trust manager and the client key decide
    // the handshake; a null trustManager falls back to the platform default.
    return getSslSocketFactoryBase(trustManager, bksFile, password);
  }

  /**
   * Trust has this precedence: the caller's manager, then one built from certificates, then the
   * default store. Failures inside the two prepare steps are printed and yield null, so a bad key
   * file or certificate drops to the next option instead of failing here.
   */
  private static SSLParams getSslSocketFactoryBase(X509TrustManager trustManager, InputStream bksFile, String password, InputStream... certificates) {

    SSLParams sslParams = new SSLParams();
    try {
      // A null result is passed on to SSLContext.init, which then uses its default key managers.
      KeyManager[] keyManagers = prepareKeyManager(bksFile, password);
      TrustManager[] trustManagers = prepareTrustManager(certificates);
      if (trustManager == null) {
        if (null != trustManagers) {
          // Takes the first X509TrustManager in the array.
          trustManager = chooseTrustManager(trustManagers);
        } else {
          TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
          // The cast selects the init(KeyStore) overload, and a null store means the platform's
          // default trusted certificates.
          trustManagerFactory.init((KeyStore) null);
          trustManager = chooseTrustManager(trustManagerFactory.getTrustManagers());
        }
      }
      SSLContext sslContext = SSLContext.getInstance("TLS");
      // Only the one chosen manager is installed; the null SecureRandom lets the context use its
      // default source.
      sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
      sslParams.sSLSocketFactory = sslContext.getSocketFactory();
      sslParams.trustManager = trustManager;
      return sslParams;
    } catch (NoSuchAlgorithmException e) {
      // Checked exceptions become AssertionError, which is unchecked, so callers need no try
      // block, but a missing algorithm still aborts the call.
      throw new AssertionError(e);
    } catch (KeyManagementException e) {
      throw new AssertionError(e);
    } catch (KeyStoreException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Returns null when either input is null or loading fails, and the exception is only printed.
   * The stream is not closed here.
   */
  private static KeyManager[] prepareKeyManager(InputStream bksFile, String password) {
    try {
      if (bksFile == null || password == null) {
        return null;
      }
      KeyStore clientKeyStore;
      // An sType of 0 reads the stream as BKS; any other value, for example 1, reads it as PKCS12.
      if (sType == 0){
        clientKeyStore = KeyStore.getInstance("BKS");
      }else{
        clientKeyStore = KeyStore.getInstance("PKCS12");
      }
      clientKeyStore.load(bksFile, password.toCharArray());
      KeyManagerFactory clientKeyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      // The same password unlocks both the store and its private keys, so a key with a different
      // password makes init throw and the method return null.
      clientKeyManagerFactory.init(clientKeyStore, password.toCharArray());
      return clientKeyManagerFactory.getKeyManagers();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Null or zero streams return null, which makes the caller use the default trust store.
   */
  private static TrustManager[] prepareTrustManager(InputStream... certificates) {
    if (certificates == null || certificates.length <= 0) return null;
    try {
      CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
      //创建一个默认类型的KeyStore，存储我们信任的证书
      KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
      // Loading from null creates an empty store to fill with certificates.
      keyStore.load(null);
      int index = 0;
      for (InputStream certificate : certificates) {
        // Aliases are the stream positions "0", "1", "2" and so on, so every certificate gets its
        // own entry even if two are identical.
        String certificateAlias = Integer.toString(index++);
        //证书工厂根据证书文件的流生成证书 cert
        Certificate cert = certificateFactory.generateCertificate(certificate);
        //将 cert 作为可信证书放入到keyStore中
        keyStore.setCertificateEntry(certificateAlias, cert);
        if (certificate != null){
          try {
            // Each stream is closed only after its certificate has been parsed and stored.
            certificate.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
      //我们创建一个默认类型的TrustManagerFactory
      TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      //用我们之前的 keyStore 实例初始化 TrustManagerFactory
      //这样 tmf 就会信任 keyStore中的证书
      trustManagerFactory.init(keyStore);
      //返回含有可信证书的trustManagerFactory
      return trustManagerFactory.getTrustManagers();
    } catch (Exception e) {
      // Any failure, such as a stream that is not X.509 data, returns null for the whole set, so
      // trust falls back to the default store.
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns the first X509TrustManager, or null if the array holds none; a null array throws
   * NullPointerException in the loop.
   */
  private static X509TrustManager chooseTrustManager(TrustManager[] trustManagers) {
    for (TrustManager trustManager : trustManagers) {
      if (trustManager instanceof X509TrustManager) {
        return (X509TrustManager) trustManager;
      }
    }
    return null;
  }

}
