/*
 * Background step between loadPackageSignatures and the version query. It reads the signing
 * certificates from packageInfo, stores the signature hash and the APK file hash in AppUpdater's
 * statics, and collects device parameters into fileInfo. Only then does it message
 * versionQueryHandler, so the query is posted on that handler's thread with both hashes already
 * set.
 */
package com.melvitix.zybk.util;

import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

final class SignatureLoaderThread extends Thread {
  final AppUpdater updater;

  SignatureLoaderThread(AppUpdater appupdater) {
    updater = appupdater;
  }

  @Override
  public final void run() {
    super.run();
    try {
      // sourceDir is the path of the installed APK, which is hashed below.
      File file = new File(
          updater.packageInfo.applicationInfo.sourceDir);
      
      CertificateFactory certFactory = null;
        
      Signature[] signatures = updater.packageInfo.signatures; //Signature类包含App的签名信息  
      // With several signers, publicKey and signatureHash both end up holding the last signature's
      // values. A certificate parse failure is logged, and that signature is still hashed.
      for (Signature signature : signatures) { //取得所有的签名信息
        try {

          certFactory = CertificateFactory.getInstance("X.509");
          
          X509Certificate x509cert = (X509Certificate) certFactory
              .generateCertificate(new ByteArrayInputStream(
                  signature.toByteArray())); //证书工厂可以用 X509 证书生成证书实例   
          
          String certMsg1 = x509cert.getIssuerDN().toString();
  		  String certMsg2 = x509cert.getSubjectDN().toString();
  		  String sigMsg = x509cert.getSerialNumber().toString();
  		  // The key's toString form is what checkUpdate compares textually with the server
  		  // Fingerprint.
  		  updater.publicKey = x509cert.getPublicKey().toString();
  		  AppUtils.logDebug("=======certMsg1=="+certMsg1); 
  		  AppUtils.logDebug("=======certMsg2=="+certMsg2); 
  		  AppUtils.logDebug("=======publicKey=="+updater.publicKey); 
  		  AppUtils.logDebug("=======sigNumber=="+sigMsg);
          
        } catch (CertificateException certException) {
          certException.printStackTrace();
        }
        AppUpdater.signatureHash = HashUtil.hash(signature.toCharsString());
      }
      // If hashing the file throws IOException, the remaining steps are skipped,
      // versionQueryHandler is never messaged and no version query happens.
      AppUpdater.apkMd5 = HashUtil.hash(file);
      AppUtils.logDebug("MD5Util.getFileMD5String(f)=="+AppUpdater.apkMd5); 
      
      DeviceInfo dataUtil = new DeviceInfo(updater.activity);
      // The map returned by collectParams is the one stored and extended with both hashes.
      updater.fileInfo = dataUtil.collectParams();
      updater.fileInfo.put("Signature_1", AppUpdater.signatureHash);
      updater.fileInfo.put("Signature_2", AppUpdater.apkMd5);
      AppUtils.logDebug(updater.fileInfo); 
      
      // Sent last so that the static hashes are written before the handler reads them; the handler
      // does not look at the what value.
      updater.versionQueryHandler.sendEmptyMessage(1);
    } catch (IOException ioe) {

    }
  }
}
