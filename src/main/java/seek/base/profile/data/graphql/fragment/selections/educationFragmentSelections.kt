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

public object educationFragmentSelections {
  private val __qualifications_name: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __qualifications_institute: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __qualifications_completionDate: List<CompiledSelection> = listOf(
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("month", GraphQLInt.type).build()
  )

  private val __qualifications_credential_credentialInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("values", GraphQLString.type.notNull().list().notNull()).build()
  )

  private val __qualifications_credential: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteVerificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("manageVerificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("credentialInfo", ObjectType.Builder("CredentialInfo").build().notNull().list().notNull()).selections(__qualifications_credential_credentialInfo).build(),
    CompiledField.Builder("expiryStatus", CredentialExpiryStatus.type).build()
  )

  private val __qualifications: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__qualifications_name).build(),
    CompiledField.Builder("institute", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__qualifications_institute).build(),
    CompiledField.Builder("completed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("completionDate", ObjectType.Builder("YearWithNullableMonth").build()).selections(__qualifications_completionDate).build(),
    CompiledField.Builder("formattedCompletion", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("highlights", GraphQLString.type).build(),
    CompiledField.Builder("verificationUrl", GraphQLString.type).build(),
    CompiledField.Builder("credential", ObjectType.Builder("VerifiedCredential").build()).selections(__qualifications_credential).build()
  )

  private val __unconfirmedQualifications_name: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __unconfirmedQualifications_institute: List<CompiledSelection> = listOf(
    CompiledField.Builder("ontologyId", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __unconfirmedQualifications_completionDate: List<CompiledSelection> = listOf(
    CompiledField.Builder("year", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("month", GraphQLInt.type).build()
  )

  private val __unconfirmedQualifications: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__unconfirmedQualifications_name).build(),
    CompiledField.Builder("institute", ObjectType.Builder("OntologyStructuredData").build().notNull()).selections(__unconfirmedQualifications_institute).build(),
    CompiledField.Builder("completed", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("completionDate", ObjectType.Builder("YearWithNullableMonth").build()).selections(__unconfirmedQualifications_completionDate).build(),
    CompiledField.Builder("formattedCompletion", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("highlights", GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("qualifications", ObjectType.Builder("Qualification").build().notNull().list().notNull()).selections(__qualifications).build(),
    CompiledField.Builder("unconfirmedQualifications", ObjectType.Builder("UnconfirmedQualification").build().notNull().list().notNull()).selections(__unconfirmedQualifications).build()
  )
}
