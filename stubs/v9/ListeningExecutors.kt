/*
 * Stand-in for minified Guava concurrency names: A_2 / D_2 make a plain or scheduled executor
 * listenable by handing on to MoreExecutors.listeningDecorator.
 */
package v9

import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.ListeningScheduledExecutorService
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

class A_2(delegate: ExecutorService) : ListeningExecutorService by MoreExecutors.listeningDecorator(delegate)

class D_2(delegate: ScheduledExecutorService) :
    ListeningScheduledExecutorService by MoreExecutors.listeningDecorator(delegate)
