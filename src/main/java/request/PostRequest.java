/*
 * Chooses the POST body in newRequest. An explicit requestBody takes precedence; otherwise the
 * stored parameters become a URL-encoded form, or a multipart form if any file was added. Files
 * are kept by key in insertion order, and a second file under the same key replaces the first.
 */
package request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST of ECCHttpUtils: the given body, else the parameters as a form, multipart when a file
 * was added.
 */
public class PostRequest extends HttpRequest {
    public RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    public void addFile(String key, File file) {
        formBuilder.files.put(key, file);
    }

    @Override
    protected Request.Builder newRequest() {
        RequestBody body = requestBody;
        // With no parameters and no files, an empty form is still posted, because OkHttp's post
        // requires a non-null body.
        if (body == null && formBuilder.files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : formBuilder.values.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            body = form.build();
        } else if (body == null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : formBuilder.values.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, File> entry : formBuilder.files.entrySet()) {
                File file = entry.getValue();
                // Each file part carries its own file name and a generic binary type; the file's
                // contents are read when the body is written, not here.
                multipart.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.get("application/octet-stream"), file));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(url).post(body);
    }
}
