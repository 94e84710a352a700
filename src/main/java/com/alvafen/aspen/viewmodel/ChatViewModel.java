/*
 * Loads and sends chat messages between a professional and a provider through Retrofit. Fetched
 * lists go into a single MutableLiveData, and progress and errors go through ViewListener. Both
 * loaders write to that same messageDetailsData, so observers of either getter see whichever list
 * arrived last. A successful send first calls onMessageAdded and then starts a reload of the
 * matching list, which shows progress again and hides it when it finishes. Null bodies are handled
 * inline, and the reason phrase is flagged positive true.
 */
package com.alvafen.aspen.viewmodel;

import android.content.Context;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvafen.aspen.model.ChatMessagesResponse;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.MessageDetails;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.utils.Tools;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatViewModel {

    private ViewListener listener;
    /**
     * Holds only the msgs list, not the whole response, so status and message are used up in the
     * callbacks and never reach observers.
     */
    private MutableLiveData<ArrayList<MessageDetails>> messageDetailsData;


    public ChatViewModel(ViewListener listener) {
        this.listener = listener;
        messageDetailsData = new MutableLiveData<>();
    }


    /**
     * Returns the holder at once; the list arrives later, when the callback calls setValue.
     */
    public LiveData<ArrayList<MessageDetails>> getProfessionalMessages(String professional_id) {

        getProfessionalMessagesList(professional_id);
        return messageDetailsData;
    }

    private void getProfessionalMessagesList(String professional_id) {
        listener.onProgress(true);
        Call<ChatMessagesResponse> getMessagesList = RetrofitClient.getInstance().getApi().get_professional_msgs(professional_id);
        getMessagesList.enqueue(new Callback<ChatMessagesResponse>() {
            @Override
            public void onResponse(Call<ChatMessagesResponse> call, Response<ChatMessagesResponse> response) {
                listener.onProgress(false);
                // A missing body, for example on a non-2xx status, shows the HTTP reason phrase
                // and leaves the current list unchanged.
                if (response.body() == null) {
                    listener.onMessage(response.message(), true);
                    return;
                }
                if (response.body().status) {
                    messageDetailsData.setValue((response.body().msgs));
                } else {
                    listener.onMessage(response.body().message, true);
                }

            }

            @Override
            public void onFailure(Call<ChatMessagesResponse> call, Throwable t) {
                listener.onProgress(false);
                listener.onMessage(t.getLocalizedMessage(), false);
            }
        });

    }


    /**
     * Writes to the same holder as getProfessionalMessages, so a screen should rely on only one of
     * the two loaders.
     */
    public LiveData<ArrayList<MessageDetails>> getProviderMessages(String professional_id, String provider_name) {

        getProviderMessagesList(professional_id, provider_name);
        return messageDetailsData;
    }

    private void getProviderMessagesList(String professional_id, String provider_name) {
        listener.onProgress(true);
        Call<ChatMessagesResponse> getMessagesList = RetrofitClient.getInstance().getApi().get_provider_msgs(professional_id, provider_name);
        getMessagesList.enqueue(new Callback<ChatMessagesResponse>() {
            @Override
            public void onResponse(Call<ChatMessagesResponse> call, Response<ChatMessagesResponse> response) {
                listener.onProgress(false);
                if (response.body() == null) {
                    listener.onMessage(response.message(), true);
                    return;
                }
                if (response.body().status) {
                    messageDetailsData.setValue((response.body().msgs));
                } else {
                    listener.onMessage(response.body().message, true);
                }

            }

            @Override
            public void onFailure(Call<ChatMessagesResponse> call, Throwable t) {
                listener.onProgress(false);
                listener.onMessage(t.getLocalizedMessage(), false);
            }
        });

    }


    public interface ViewListener {
        void onProgress(boolean show);

        /**
         * positive is true for response-body text and reason phrases, and false for exception text
         * from onFailure.
         */
        void onMessage(String message, boolean positive);

        void onMessageAdded();
    }

    /**
     * Static and stateless, so it can be called without an instance; the extension is taken from
     * the URL, for example "scan.pdf" gives pdf and then application/pdf, and the result is null
     * when MimeTypeMap has no mapping for that extension.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Each text field is wrapped by Tools.getStringBody so that it travels as a multipart part
     * next to file; context is not used in the request.
     */
    public void sendProfessionalMessage(Context context, String providerid, String professional_name, String message, MultipartBody.Part file) {

        listener.onProgress(true);
        Call<DefaultResponse> addMessage =
                RetrofitClient.getInstance().getApi().professional_add_msg(
                        Tools.getStringBody(providerid),
                        Tools.getStringBody(professional_name),
                        Tools.getStringBody(message),
                        file);
        addMessage.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                listener.onProgress(false);
                if (response.body() == null) {
                    listener.onMessage(response.message(), true);
                    return;
                }
                // onMessageAdded fires before the reload starts, so the screen can react at once
                // while the fresh list loads.
                if (response.body().status) {
                    listener.onMessageAdded();
                    getProfessionalMessagesList(professional_name);
                } else {
                    listener.onMessage(response.body().message, true);
                }

            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                listener.onProgress(false);
                listener.onMessage(t.getLocalizedMessage(), false);

            }
        });
    }

    /**
     * Follows the same flow as sendProfessionalMessage, but professional_name comes before
     * providerid both here and in the provider_add_msg call.
     */
    public void sendProviderMessage(Context context, String professional_name, String providerid, String message, MultipartBody.Part file) {
        listener.onProgress(true);
        Call<DefaultResponse> addMessage = RetrofitClient.getInstance().getApi().provider_add_msg(
                Tools.getStringBody(professional_name),
                Tools.getStringBody(providerid),
                Tools.getStringBody(message),
                file);
        addMessage.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                listener.onProgress(false);
                if (response.body() == null) {
                    listener.onMessage(response.message(), true);
                    return;
                }
                if (response.body().status) {
                    listener.onMessageAdded();

                    // Goes through the public getter, whose returned holder is the one already
                    // observed, so the return value is discarded.
                    getProviderMessages(professional_name, providerid);
                } else {
                    listener.onMessage(response.body().message, true);
                }

            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                listener.onProgress(false);
                listener.onMessage(t.getLocalizedMessage(), false);

            }
        });

    }
}
