/*
 * Loads the gift list for an id and regroups it for display. After ResultTransformer, the list is
 * split by gift type on the computation scheduler. The groups are then joined into one list in a
 * fixed order, which is delivered on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.Gift;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftListContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;
import io.reactivex.schedulers.Schedulers;

public class ChatRoomGiftListLogic implements ChatRoomGiftListContract.Model {

    @Override
    public Observable<List<Gift>> getGiftList(int type, String id) {
        // Only id reaches the request. type is used only by the price filter below.
        return ApiClient.getInstance()
                .build()
                .create(ChatRoomApi.class)
                .getGiftList(ChatRoomParamsMapUtils.getGiftListParams(id))
                .compose(new ResultTransformer<>())
                .observeOn(Schedulers.computation())
                .flatMap(gifts -> Observable.<List<Gift>>create(emitter -> {
                    //把列表分类
                    List<Gift> cgift = new ArrayList<>();
                    List<Gift> vgift = new ArrayList<>();
                    List<Gift> egift = new ArrayList<>();
                    List<Gift> pgift = new ArrayList<>();
                    for (Gift g : gifts) {
                        // When type is 2, gifts with a double price above 6000 are dropped. A gift
                        // priced at 6000 stays, and one at 6000.5 is removed.
                        if (type == 2 && g.getDoublePrice() > 6000) {
                            continue;
                        }
                        // A gift type other than "0", "2", "3" or "4" matches no case and is left
                        // out of the result.
                        switch (g.getType()) {
                            case "0":
                                cgift.add(g);
                                break;
                            case "2":
                                vgift.add(g);
                                break;
                            case "3":
                                egift.add(g);
                                break;
                            case "4":
                                pgift.add(g);
                                break;
                        }
                    }
                    // The result is ordered type 0, then 4, then 3, then 2, and each group keeps
                    // the server's order. For example, the server list [2a, 0a, 4a, 0b] becomes
                    // [0a, 0b, 4a, 2a].
                    cgift.addAll(pgift);
                    cgift.addAll(egift);
                    cgift.addAll(vgift);
                    // The list is emitted once, and only if the subscriber is still there.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(cgift);
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread());
    }


}
