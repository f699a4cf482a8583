/*
 * Declares the Retrofit endpoints for creating a chat thread and for posting a message to a thread
 * named by its path id, with the reply returned as a raw body.
 */
package app.chatagent.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import seek.base.aichatagent.data.network.model.CreateThreadRequestDto
import seek.base.aichatagent.data.network.model.CreateThreadResponseDto
import seek.base.aichatagent.data.network.model.SendMessageRequestDto

public interface ChatAgentApi {

    @POST("/me/v1/thread")
    public suspend fun createThread(@Body request: CreateThreadRequestDto): Response<CreateThreadResponseDto>

    @POST("/me/v1/thread/{threadId}/message/stream")
    @Streaming
    @Headers("Accept: text/event-stream")
    public suspend fun sendMessageStream(@Path("threadId") threadId: String, @Body request: SendMessageRequestDto): Response<ResponseBody>

}
