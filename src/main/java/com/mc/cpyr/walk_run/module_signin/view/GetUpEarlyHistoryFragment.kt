/*
 * Shows the list of past sign-in records. When the activity is created, it wires the back button
 * and attaches a SignInAdapter with a vertical LinearLayoutManager. It then loads records from
 * GetUpEarlyRepository and hands them to the adapter on the main thread. The load is composed with
 * lifecycleProvider so its delivery is tied to this fragment's lifecycle.
 */
package com.mc.cpyr.walk_run.module_signin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvvm.core.ui.fragment.base.BaseFragment
import app.walk.run.feature.signin.databinding.GetUpEarlyHistoryBinding
import getup.repository.GetUpEarlyRepository
import signin.ui.adapter.SignInAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import net.kandroidrz.pfpctseasy.hb.R

@Route(path = "/morning/page/history")
class GetUpEarlyHistoryFragment : BaseFragment() {
    /**
     * The repository is built only when loadRecords is first reached, not when the fragment is
     * constructed.
     */
    private val repositoryLazy = lazy {
        GetUpEarlyRepository()
    }
    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * if the view is recreated.
     */
    private val adapter = SignInAdapter()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as GetUpEarlyHistoryBinding).titleBar.setBackClickListener {
            requireActivity().finish()
        }
        (binding as GetUpEarlyHistoryBinding).recyclerView.adapter = adapter
        (binding as GetUpEarlyHistoryBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // observeOn switches to the main thread because setList updates the RecyclerView, and the
        // lifecycle transformer links delivery to the fragment's lifecycle.
        repositoryLazy.value.loadRecords().observeOn(AndroidSchedulers.mainThread())
            .compose(
                this.lifecycleProvider()
            )
            .subscribe({
                // A null result leaves the list as it was. A failed load reaches the empty
                // Consumer and likewise changes nothing.
                it?.let {
                    adapter.setList(it.records)
                }
            }, Consumer<Throwable> { })

    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<GetUpEarlyHistoryBinding>(
            inflater,
            R.layout.get_up_early_history,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        )
    }

    override fun onFirstResume() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
