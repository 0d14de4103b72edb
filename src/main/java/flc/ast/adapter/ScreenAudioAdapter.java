/*
 * Multi-provider adapter for audio beans. It registers an StkEmptyProvider built with 77 and a
 * KeyValueProvider built with 11.
 */
package flc.ast.adapter;

import ProviderHolder.KeyValueProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class ScreenAudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public ScreenAudioAdapter() {
        addItemProvider(new StkEmptyProvider<>(77));
        addItemProvider(new KeyValueProvider(11));
    }
}
