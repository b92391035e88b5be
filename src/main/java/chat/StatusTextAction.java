/*
 * Produces a value for one of four checks chosen by classId against a stored base URL. Cases 1 and
 * 2 make HTTP requests through HttpUtil.fetch, wait for each to return, and turn the response into
 * a short status text.
 */
package chat;

import app.radio.PlayerViewModel;
import kotlin.jvm.functions.Function0;
import app.model.HttpResponse;
import app.model.HttpUtil;
import app.model.PayApi;
import app.model.QueueParser;

public final class StatusTextAction implements Function0 {
    public final int classId;
    public final String $baseUrl;

    public StatusTextAction(String baseUrl, int classId) {
        this.classId = classId;
        this.$baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                String str = this.$baseUrl;
                kotlin.text.Regex code = PayApi.codePattern;
                // Only this branch accepts a null base URL, treating it as empty. The HTTP
                // branches call concat on it and would throw.
                if (str == null) {
                    str = "";
                }
                return J.d_2.J(PayApi.normalizeCode(str), J.V_2.p);
            }
            case 1: {
                HttpResponse response = HttpUtil.fetch(this.$baseUrl.concat("/queue.json"), 0, 0, 14);
                // Success needs both code 200 and a body. Otherwise the text is HTTP plus the
                // code, for example HTTP 404.
                return (response.code == 200 && response.body != null) ? "OK, у черзі " + QueueParser.parseQueue(response.body).queue.size() : "HTTP " + response.code;
            }
            case 2: {
                int code = HttpUtil.fetch(this.$baseUrl.concat("/poncho"), 0, 0, 10).code;
                return code == 200 ? "OK" : "HTTP " + code;
            }
            default:
                // Nothing is fetched here. Only whether PlayerViewModel.getVideoId returns null decides the text.
                return PlayerViewModel.getVideoId(this.$baseUrl) != null ? "\u0454" : "немає (показую обкладинку)";
        }
    }
}
