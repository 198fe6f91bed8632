/*
 * Keeps an in-memory map from int keys to Model objects for Model's parceling. putModel returns an
 * existing or new key, and getModel removes the entry, so each stored object can be fetched once;
 * a later read of that key gets null.
 */
package com.syderen.xmb.bean;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;

public class ModelStorage {

    private Map<Integer,Model> map = new ArrayMap<>();

    private static class SingletonHolder {
        private static final ModelStorage instance = new ModelStorage();
    }

    public static ModelStorage getInstance() {
        return ModelStorage.SingletonHolder.instance;
    }

    //保存数据
    public int putModel(Model model){
        //每次保存时，先查找map中是否有该数据
        if(map.containsValue(model)){
            //存在，则返回该数据对应的key，就不再保存了
            Iterator iterator=map.entrySet().iterator();
            while(iterator.hasNext()){
                Map.Entry entry= (Map.Entry) iterator.next();
                if(entry.getValue()==model){
                    return (int) entry.getKey();
                }
            }
        }else{
            // With keys {0, 2} left after key 1 was fetched, the size is 2, so index starts at 2,
            // finds it taken, and the model is stored under 3.
            int index=map.size();
            //取出过的key会留下空位，跳过仍被占用的key
            while(map.containsKey(index)){
                index++;
            }
            map.put(index,model);
            return index;
        }
        return 0;

    }

    public Model getModel(int index){
        if(map.size()==0){
            return null;
        }
        return map.remove(index);
    }

}
