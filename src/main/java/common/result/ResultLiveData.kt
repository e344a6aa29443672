package common.result

import androidx.lifecycle.MutableLiveData
import app.clean.model.Resource

class ResultLiveData<T> : MutableLiveData<Resource<T>>()
