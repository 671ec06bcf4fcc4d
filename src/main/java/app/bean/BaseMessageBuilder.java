/*
 * Builds a signed socket message envelope. Subclasses supply a message name and a payload string,
 * and toMessageStr wraps them with the current time, a signature of that payload under the given
 * token, and an api tag.
 */
package app.bean;

import com.lorvofen.liaoba.socket.bean.BaseBeanData;

import chat.socket.SocketClient;
import sign.Signer;

public abstract class BaseMessageBuilder {

    // 8 random decimal digits appended to the api tag
    private String getRandom(){
        StringBuilder randomStr = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            randomStr.append((int) (Math.random() * 10));
        }
        return randomStr.toString();
    }

    public BaseBeanData toMessageStr(String token){

        BaseBeanData data = new BaseBeanData();
        data.setTime(String.valueOf(System.currentTimeMillis()));
        data.setMessage_id(getMessageName());
        data.setData(beanToData());
        // Only the data string is signed, so setData must run before this call.
        String sign = Signer.Companion.getInstance().signRequest(token,data.getData());
        data.setSign(sign);
        data.setApiTag(SocketClient.Companion.getTagPrefix()+getRandom());
        return data;
    }

    public abstract String beanToData();

    public abstract String getMessageName();

}
