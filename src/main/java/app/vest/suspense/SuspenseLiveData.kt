package app.vest.suspense

import androidx.lifecycle.LiveData
import app.suspense.entity.ActionItem

fun WalkViewModel.liveData(block: SuspenseDataLoader): LiveData<ArrayList<ActionItem>> =
    androidx.lifecycle.liveData { emit(block.load()) }
