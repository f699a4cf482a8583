/*
 * Exposes one shared Apollo InterfaceType for the schema interface
 * ISeekMaxCertificateSeekPassStatus, extending no other interface.
 */
package seek.base.graphql.data.type

import com.apollographql.apollo3.api.InterfaceType

public class ISeekMaxCertificateSeekPassStatus {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("ISeekMaxCertificateSeekPassStatus").build()
  }
}
