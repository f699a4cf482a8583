package seek.base.profile.data.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import seek.base.graphql.data.type.CredentialExpiryStatus
import seek.base.graphql.data.type.GraphQLBoolean
import seek.base.graphql.data.type.GraphQLInt
import seek.base.graphql.data.type.GraphQLString
import seek.base.graphql.data.type.LicenceStatus

public object licencesFragmentSelections {
  private val __licences_name: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __licences_issueDate: List<CompiledSelection> = listOf(
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  private val __licences_expiryDate: List<CompiledSelection> = listOf(
    CompiledField.Builder("month", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build()
  )

  private val __licences_credential_credentialInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("values", GraphQLString.type.notNull().list().notNull()).build()
  )

  private val __licences_credential: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteVerificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("manageVerificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("credentialInfo", ObjectType.Builder("CredentialInfo").build().notNull().list().notNull()).selections(__licences_credential_credentialInfo).build(),
    CompiledField.Builder("expiryStatus", CredentialExpiryStatus.type).build()
  )

  private val __licences: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__licences_name).build(),
    CompiledField.Builder("issuingOrganisation", GraphQLString.type).build(),
    CompiledField.Builder("issueDate", ObjectType.Builder("MonthYear").build()).selections(__licences_issueDate).build(),
    CompiledField.Builder("expiryDate", ObjectType.Builder("MonthYear").build()).selections(__licences_expiryDate).build(),
    CompiledField.Builder("noExpiryDate", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("formattedDate", GraphQLString.type).build(),
    CompiledField.Builder("status", LicenceStatus.type).build(),
    CompiledField.Builder("verificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("verificationMessage", GraphQLString.type).build(),
    CompiledField.Builder("credential", ObjectType.Builder("VerifiedCredential").build()).selections(__licences_credential).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("licences", ObjectType.Builder("Licence").build().notNull().list().notNull()).selections(__licences).build()
  )
}
