/*
 * Indexes a fixed set of certificates by subject name so the issuer of a given certificate can be
 * found. Lookup takes the certificates whose subject equals the certificate's issuer and returns
 * the first one whose public key verifies the certificate's signature. Equality and hash depend
 * only on the indexed map.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateIndex implements TrustRootIndex {
  /**
   * The insertion-ordered map and sets make lookup try candidates in the order the constructor
   * received them.
   */
  public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap();

  public CertificateIndex(X509Certificate... chain) {
    int count = chain.length;

    for (int index = 0; index < count; ++index) {
      X509Certificate certificate = chain[index];
      X500Principal subject = certificate.getSubjectX500Principal();
      Set<X509Certificate> subjectCertificates = this.certificatesBySubject.get(subject);
      if (subjectCertificates == null) {
        // Certificates equal to one already indexed collapse into a single set entry, so
        // duplicates in the input are harmless.
        subjectCertificates = new LinkedHashSet(1);
        this.certificatesBySubject.put(subject, subjectCertificates);
      }

      subjectCertificates.add(certificate);
    }

  }

  @Override
  public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
    X500Principal issuer = cert.getIssuerX500Principal();
    Set<X509Certificate> subjectCertificates = this.certificatesBySubject.get(issuer);
    if (subjectCertificates == null) {
      // Returns null when no indexed certificate has the issuer's name as its subject.
      return null;
    } else {
      Iterator iterator = subjectCertificates.iterator();

      X509Certificate result;
      PublicKey key;
      do {
        if (!iterator.hasNext()) {
          return null;
        }

        result = (X509Certificate)iterator.next();
        key = result.getPublicKey();

        try {
          // verify throws on a signature mismatch or any other failure, and every exception is
          // treated as "not the issuer". The first key that verifies wins; if none does, the loop
          // returns null.
          cert.verify(key);
          break;
        } catch (Exception ignored) {
        }
      } while(true);

      return result;
    }
  }

  @Override
  public boolean equals(Object other) {
    // Two indexes are equal when their subject-to-certificate maps are equal, regardless of the
    // order in which the certificates were supplied.
    return other == this || other instanceof CertificateIndex && ((CertificateIndex)other).certificatesBySubject.equals(this.certificatesBySubject);
  }

  @Override
  public int hashCode() {
    return this.certificatesBySubject.hashCode();
  }
}
