/*
 * Retrofit interface that PUTs an image body to an absolute URL given by the caller and returns
 * only the raw response.
 */
package seek.base.profile.data.profilephoto

import java.net.URI
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

public interface ProfilePhotoApi {
  @PUT
  public suspend fun uploadImage(@Url url: URI, @Body imageBody: RequestBody): Response<Unit>
}
