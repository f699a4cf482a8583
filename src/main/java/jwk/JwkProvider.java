/*
 * Contract for resolving one Jwk by key id, throwing JwkException on failure.
 */
package jwk;

import com.auth0.jwk.Jwk;
import com.auth0.jwk.JwkException;

public interface JwkProvider {

    Jwk get(String keyId) throws JwkException;

}
