package dialog

import navigator.CloseableState

/** Navigator of the store picker sheet (BottomSelectStoreDialog): its 닫기 icon closes it. */
interface StoreDialogNavigator : CloseableState
